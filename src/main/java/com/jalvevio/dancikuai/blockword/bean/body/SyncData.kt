/*
 * Pairs a SyncBody with local books, day logs and an integer login type.
 */
package com.jalvevio.dancikuai.blockword.bean.body

import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.UserDayLog

import java.util.ArrayList

data class SyncData(
        val syncBody: SyncBody,
        val localBookList: ArrayList<Book>,
        val localLogList: ArrayList<UserDayLog>,
        val loginType: Int
)
