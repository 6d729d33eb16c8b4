/*
 * Carries a sync reply: optional word books, plus word lists and numeric logs keyed by string.
 */
package com.jalvevio.dancikuai.blockword.bean.response

import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.sync.server.SyncBook

data class SyncResponse(
        val wordbooks: ArrayList<SyncBook>? = null,
        val words: HashMap<String, ArrayList<String>> = HashMap(),
        val logs: HashMap<String, ArrayList<Number>> = HashMap(),
        val sync_time: Long = AppPreference.instance.wordSyncTimestamp
) : BaseResponse()
