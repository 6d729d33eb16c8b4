/*
 * Stores the logged-in user's details and token in preferences, then reads every book, word and
 * day log from the database and turns them into sync payloads. Book times and most word and log
 * times go from milliseconds to seconds. Word rows are keyed by their lowercased word and log rows
 * by their yyyy-MM-dd day. Everything is built on the IO dispatcher and then handed to syncData on
 * the main thread, but only when the login response was present and valid.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.TimeUtils
import com.jalvevio.dancikuai.blockword.bean.response.LoginResponse
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.UserDayLog
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.extend.setEmptyToZero
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.sync.local.AllBooksWithAllWords
import com.jalvevio.dancikuai.blockword.sync.server.SyncBook
import com.jalvevio.dancikuai.blockword.utils.MyTimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Runs on IO and returns the Job. A null or invalid response leaves needToSync false, so syncData
 * is never called and no preference is written.
 */
fun SettingViewModel.syncAfterLogin(response: LoginResponse?) = viewModelScope.launch(Dispatchers.IO) {
    //账户数据同步提醒
    val tempAccountSyncWarning = mutableListOf<SyncBook>()
    //本地单词Map
    val localWordsMap = HashMap<String, ArrayList<Any>>()
    //本地日志Map
    val localUserDayLogMap = HashMap<String, ArrayList<Any>>()

    //本地书籍列表
    val localBookList = arrayListOf<Book>()
    //本地日志列表
    val localLogList = arrayListOf<UserDayLog>()

    var needToSync = false
    if (response == null || !response.isValid()) {
        needToSync = false
    } else {
        LogUtils.e("开始执行==>${MyTimeUtils.getCurrentTime()}")
        AppPreference.getInstance().setLoginUserInfo(
            response.user.id,
            response.user.name,
            response.user.avatar,
            response.user.username,
            response.user.vip_expired_at,
            response.access_token
        )
        AppPreference.getInstance().vocabularyRank = NumberUtils.format(response.user.rank.setEmptyToZero(), 2)
        AppPreference.getInstance().userToken = response.access_token

        // These reads block, which is acceptable here only because the coroutine runs on
        // Dispatchers.IO.
        val bookList = AppDatabase.getInstance().bookDao().getTotalBooksSync2()
        val wordList = AppDatabase.getInstance().wordDao().getTotalWordsSync2()
        val logList = AppDatabase.getInstance().userDayLogDao().getAllLogsSync2()

        // 本地提取不为空，将信息转换为map映射表
        if (bookList.isNotEmpty()) {
            localBookList.addAll(bookList)

            // Each book gives one SyncBook whose updateTime is cut from milliseconds to whole
            // seconds, e.g. 1700000000123 becomes 1700000000; avgFamiliarity is truncated to an
            // Int.
            bookList.forEach {
                tempAccountSyncWarning.add(
                    SyncBook(
                        it.uuid,
                        (it.updateTime / 1000).toInt(),
                        it.name,
                        it.count,
                        it.avgFamiliarity.toInt(),
                        it.del
                    )
                )
            }
        }

        val allBooksWithAllWords = AllBooksWithAllWords(bookList, wordList)
        // Words are only mapped when the combined book and word data passes isValid(); a word
        // whose bookId matches no book's id is skipped entirely.
        if (allBooksWithAllWords.isValid()) {
            allBooksWithAllWords.allWordsList.forEach {
                val book = allBooksWithAllWords.allBooksList.firstOrNull { item ->
                    it.bookId == item.id
                }
                if (book != null) {
                    // Each word becomes a positional list, so the order of these adds fixes the
                    // layout that syncData receives; element 7 is always the constant 0.
                    val temp = arrayListOf<Any>().apply {
                        add(it.familiarity)
                        add(it.lastLookupTime.setEmptyToZero() / 1000)
                        add(it.lastQuizTime.setEmptyToZero() / 1000)
                        add(it.forgetTime.setEmptyToZero() / 1000)
                        add(it.deductTime.setEmptyToZero() / 1000)
                        add(it.createTime.setEmptyToZero() / 1000)
                        add(it.updateTime.setEmptyToZero() / 1000)
                        add(0)
                        add(it.studyTime.setEmptyToZero())
                        add(it.lastRightOrWrong)//上一次操作的结果，正确或者错误
                        // Keeps the wrong rate inside 0 to 1, e.g. -0.2 becomes 0.0 and 1.3
                        // becomes 1.0.
                        add(it.wordWrongRate.setEmptyToZero().let { d -> if (d < 0) 0.0 else if (d > 1.0) 1.0 else d })
                        add(it.coolDownClicked)
                        add(it.favorite)
                        add(it.spellFamiliarity)
                        add(it.lastSpellQuizTime.setEmptyToZero() / 1000)
                        add(it.del)
                        add(book.uuid)
                        add(it.easy)
                        add(it.definition)
                        add(it.history)
                    }
                    // Keys are lowercased with the default locale, so "Apple" and "apple" share
                    // one key and the later word in the list overwrites the earlier one.
                    localWordsMap[it.word.lowercase(Locale.getDefault())] = temp
                }
            }
        }

        if (logList.isNotEmpty()) {
            localLogList.addAll(logList)

            logList.forEach {
                val temp = arrayListOf<Any>().apply {
                    // Unlike the word times, the log's update time is converted to seconds and
                    // then narrowed to Int.
                    add((it.updateTime.setEmptyToZero() / 1000).toInt())//时间戳为秒
                    add(it.studyTime.setEmptyToZero().toInt())
                    add(it.studyCount)
                    add(it.avgFamiliarity)
                    add(it.addNewWordCount)
                    add(it.allWordCount)
                }
                // Logs are keyed by their calendar day, so two logs on the same day collapse into
                // the last one.
                val key = TimeUtils.millis2String(it.dayTime, "yyyy-MM-dd")
                localUserDayLogMap[key] = temp
            }
        }

        needToSync = true
    }

    // Switches to the main thread before handing the collected data to syncData.
    withContext(Dispatchers.Main) {
        if (needToSync) {
            syncData(tempAccountSyncWarning, localWordsMap, localUserDayLogMap, localBookList, localLogList)
        }
    }
}
