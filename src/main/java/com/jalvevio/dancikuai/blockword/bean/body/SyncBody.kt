package com.jalvevio.dancikuai.blockword.bean.body

import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.sync.server.SyncBook

import java.util.ArrayList
import java.util.HashMap

/**
 * An omitted sync_time is read from AppPreference at construction; default collections start
 * empty.
 */
data class SyncBody(
    val wordbooks: ArrayList<SyncBook> = arrayListOf(),
    val words: HashMap<String, ArrayList<Any>> = hashMapOf(),
    val studylogs: HashMap<String, ArrayList<Int>> = hashMapOf(),
    val sync_time: Long = AppPreference.instance.wordSyncTimestamp
)
