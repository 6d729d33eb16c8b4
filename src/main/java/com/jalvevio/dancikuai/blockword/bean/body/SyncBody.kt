/*
 * Groups a book list, string-keyed word and log maps, and a timestamp; the collections default to
 * empty.
 */
package com.jalvevio.dancikuai.blockword.bean.body

import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.sync.server.SyncBook

import java.util.ArrayList
import java.util.HashMap

data class SyncBody(
    val wordbooks: List<SyncBook> = arrayListOf(),
    val words: Map<String, List<Any>> = hashMapOf(),
    val studylogs: Map<String, List<Any>> = hashMapOf(),
    val sync_time: Long = AppPreference.instance.wordSyncTimestamp
)
