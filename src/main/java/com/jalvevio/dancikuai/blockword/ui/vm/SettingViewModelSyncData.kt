/*
 * Merges a server sync response into the local database in three passes: word books, then words,
 * then daily logs. It ends by storing the server's sync time in preferences. Each pass matches
 * remote records to local ones. Local records that the remote side has made newer go into an
 * update list, and remote records with no local match that are not marked deleted go into an add
 * list; each list is written in one DAO batch call. After this, or when the body is null, control
 * switches to the main dispatcher to call syncDataOnMain with the model.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.bean.response.SyncResponse
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.UserDayLog
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.sync.local.AllBooksWithAllWords
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * localBookList and localLogList are snapshots supplied by the caller; matched entries are mutated
 * in place and then passed to the update batches.
 */
class SettingViewModelSyncData constructor(
    private val syncResponse: Response<SyncResponse>,
    private val localBookList: ArrayList<Book>,
    private val localLogList: ArrayList<UserDayLog>,
    private val model: SettingViewModel
) {
    /**
     * All DAO work runs on the caller's dispatcher; only the final step switches to Main. A null
     * body skips every database write but still runs the main-thread step.
     */
    suspend fun run() {
        syncResponse.body()?.let {
            var updateBooks = ArrayList<Book>()
            var addBooks = ArrayList<Book>()
            //先处理wordbooks
            if (it.wordbooks != null && it.wordbooks.isNotEmpty()) {
                val remoteBooks = it.wordbooks
                // Remote books failing isValid are dropped; if none remain, a default book is
                // inserted instead of merging.
                val validBooks = remoteBooks.filter { it.isValid() }
                if (validBooks.isNotEmpty()) {
                    // Each valid remote book maps to the local book whose uuid equals the remote
                    // id, or to null when there is no such local book.
                    val remoteLocalBook = validBooks.associateBy({ it }, { book ->
                        localBookList.find { it.uuid == book.id }
                    })
                    for (book in remoteLocalBook) {
                        if (book.value != null) {
                            // Remote updated_at is multiplied by 1000 before comparing with the
                            // local updateTime, e.g. 1700 becomes 1700000. Only a strictly newer
                            // remote book overwrites the local one, so equal times leave it
                            // untouched. del is copied as a flag rather than deleting the row.
                            if (book.key.updated_at * 1000 > book.value!!.updateTime) {
                                book.value!!.name = book.key.name
                                book.value!!.uuid = book.key.id
                                book.value!!.updateTime = book.key.updated_at * 1000
                                book.value!!.del = book.key.del
                                updateBooks.add(book.value!!)
                            }
                        } else {
                            // An unmatched remote book is created locally only when its del is 0.
                            if (book.key.del == 0) {
                                val newBook = Book()
                                newBook.name = book.key.name
                                newBook.uuid = book.key.id
                                newBook.updateTime = book.key.updated_at * 1000
                                newBook.del = book.key.del
                                addBooks.add(newBook)
                            }
                        }
                    }
                } else {
                    val book = Book(StringUtils.getString(R.string.text_default_book))
                    val insertResult = AppDatabase.getInstance().bookDao().addBookSync2(book)
                    // The default book becomes the selected book only when the insert returns a
                    // positive id.
                    if (insertResult > 0) {
                        book.id = insertResult
                        AppPreference.getInstance().selectedUserBookId = insertResult
                        println(">>>>>>>>>>>>>>>set selected book  1")
                    }
                }
                if (updateBooks.isNotEmpty()) {
                    AppDatabase.getInstance().bookDao()
                        .updateBooksSync2(updateBooks)
                }
                if (addBooks.isNotEmpty()) {
                    AppDatabase.getInstance().bookDao().addBooksSync2(addBooks)
                }

                //检查本地是否就书不存在了
                val selectedBookId = AppPreference.getInstance().selectedUserBookId
                // localBookList is the snapshot taken before this sync, so an id just assigned by
                // the default-book insert above is absent from it too, and this branch then
                // re-selects from the full table.
                if (localBookList.none { it.id == selectedBookId }) {
                    val  books = AppDatabase.getInstance().bookDao().getAllBooksLiteSync2()
                    // The first lite row is reloaded by uuid to get the full book, whose id
                    // becomes selected; with an empty table the selection is left unchanged.
                    val visibleBook = books.firstOrNull()?.let { AppDatabase.getInstance().bookDao().getBookByUUIDSync2(it.uuid) }
                    if(visibleBook!=null){
                        AppPreference.getInstance().selectedUserBookId = visibleBook.id
                        println(">>>>>>>>>>>>>>>set selected book  2")
                    }
                }
            } else {
                // The same default-book insert runs when the response carries no books at all.
                val book = Book(StringUtils.getString(R.string.text_default_book))
                val insertResult = AppDatabase.getInstance().bookDao().addBookSync2(book)
                if (insertResult > 0) {
                    book.id = insertResult
                    AppPreference.getInstance().selectedUserBookId = insertResult
                    println(">>>>>>>>>>>>>>>set selected book  3")
                }
            }

            // Book and word tables are read only after the book writes above, so words can attach
            // to books added in this same sync.
            val updateWord = ArrayList<Word>()
            val addWord = ArrayList<Word>()
            //遍历服务器结果中的word
            val allBooksWithAllWords =
                AllBooksWithAllWords(
                    AppDatabase.getInstance().bookDao().getTotalBooksSync2(),
                    AppDatabase.getInstance().wordDao().getTotalWordsSync2()
                )
            for (remoteWord in it.words) {
                // Each remote word is a positional string list. Index 16 is the book uuid, 15 the
                // del flag and 6 the update time; index 7 is not read.
                val r = remoteWord.value as ArrayList<String>
                // Local words are matched by word text alone across all books, taking the first
                // hit. A remote word whose book uuid matches no local book is skipped entirely.
                val localWord = allBooksWithAllWords.allWordsList.find { it.word == remoteWord.key }
                val localBook = allBooksWithAllWords.allBooksList.find { it.uuid == r[16] }
                if (localBook != null) {
                    if (localWord != null) {
                        // Only a strictly newer remote word overwrites the local one. The time
                        // fields are scaled by 1000, but studyTime at index 8 is copied unscaled,
                        // and bookId is re-pointed to the local book's id.
                        if (r[6].toLong() * 1000 > localWord.updateTime) {
                            //更新本地数据
                            localWord.familiarity = r[0].toInt()
                            localWord.lastLookupTime = r[1].toLong() * 1000
                            localWord.lastQuizTime = r[2].toLong() * 1000
                            localWord.forgetTime = r[3].toLong() * 1000
                            localWord.deductTime = r[4].toLong() * 1000
                            localWord.createTime = r[5].toLong() * 1000
                            localWord.updateTime = r[6].toLong() * 1000
                            localWord.studyTime = r[8].toLong()
                            localWord.lastRightOrWrong = r[9].toInt()
                            localWord.wordWrongRate = r[10].toDouble()
                            localWord.coolDownClicked = r[11].toInt()
                            localWord.favorite = r[12].toInt()
                            localWord.spellFamiliarity = r[13].toInt()
                            localWord.lastSpellQuizTime = r[14].toLong() * 1000
                            localWord.del = r[15].toInt()
                            localWord.bookId = localBook.id
                            localWord.easy = r[17].toInt()
                            localWord.definition = r[18]
                            // history is copied only when the list has exactly 20 elements; any
                            // other size leaves it unchanged.
                            if (r.size == 20) {
                                localWord.history = r[19]
                            }
                            updateWord.add(localWord)
                        }
                    } else {
                        //检查是否删除
                        if (r[15].toInt() == 0) {
                            //本地不存在
                            val newWord = Word(remoteWord.key)
                            newWord.familiarity = r[0].toInt()
                            newWord.lastLookupTime = r[1].toLong() * 1000
                            newWord.lastQuizTime = r[2].toLong() * 1000
                            newWord.forgetTime = r[3].toLong() * 1000
                            newWord.deductTime = r[4].toLong() * 1000
                            newWord.createTime = r[5].toLong() * 1000
                            newWord.updateTime = r[6].toLong() * 1000
                            newWord.studyTime = r[8].toLong()
                            newWord.lastRightOrWrong = r[9].toInt()
                            newWord.wordWrongRate = r[10].toDouble()
                            newWord.coolDownClicked = r[11].toInt()
                            newWord.favorite = r[12].toInt()
                            newWord.spellFamiliarity = r[13].toInt()
                            newWord.lastSpellQuizTime = r[14].toLong() * 1000
                            newWord.del = r[15].toInt()
                            newWord.bookId = localBook.id
                            newWord.easy = r[17].toInt()
                            newWord.definition = r[18]
                            if (r.size == 20) {
                                newWord.history = r[19]
                            }
                            addWord.add(newWord)
                        }
                    }
                }
            }
            // Updates are written before inserts, and each batch runs only when it is non-empty.
            if (updateWord.isNotEmpty()) {
                AppDatabase.getInstance().wordDao()
                    .updateWordsSync2(updateWord)
            }
            if (addWord.isNotEmpty()) {
                AppDatabase.getInstance().wordDao()
                    .addWordsSync2(addWord)
            }

            val updateLog = ArrayList<UserDayLog>()
            val addLog = ArrayList<UserDayLog>()
            // Remote logs are keyed by a yyyy-MM-dd day string. A local log matches when its
            // dayTime formats to the same string.
            for (remoteLog in it.logs) {
                val r = remoteLog.value as ArrayList<Number>
                val localLog = localLogList.find {
                    TimeUtils.millis2String(it.dayTime, "yyyy-MM-dd") == remoteLog.key
                }
                if (localLog != null) {
                    var needUpdate = false
                    // studyTime and studyCount take the larger of the two values regardless of
                    // updateTime. For example, local 300 against remote 450 becomes 450 even if
                    // the remote log is older.
                    if (r[1].toInt() > localLog.studyTime) {
                        //更新学习时长
                        needUpdate = true
                        localLog.studyTime = r[1].toLong()
                    }
                    if (r[2].toInt() > localLog.studyCount) {
                        //更新测验
                        needUpdate = true
                        localLog.studyCount = r[2].toInt()
                    }
                    // The remaining fields are copied only when the remote update time, scaled by
                    // 1000, is strictly newer.
                    if (r[0].toLong() * 1000 > localLog.updateTime) {
                        //更新本地数据
                        needUpdate = true
                        localLog.updateTime = r[0].toLong() * 1000
                        localLog.avgFamiliarity = r[3].toInt()
                        localLog.addNewWordCount = r[4].toInt()
                        localLog.allWordCount = r[5].toInt()
                    }
                    // A log enters the update batch once, no matter how many of the three checks
                    // changed it.
                    if (needUpdate)
                        updateLog.add(localLog)
                } else {
                    //本地不存在
                    val log = UserDayLog(
                        TimeUtils.string2Millis(
                            remoteLog.key,
                            "yyyy-MM-dd"
                        )
                    )
                    // A new log's dayTime is parsed from the key with the same pattern, and all
                    // six remote values are copied.
                    log.updateTime = r[0].toLong() * 1000
                    log.studyTime = r[1].toLong()
                    log.studyCount = r[2].toInt()
                    log.avgFamiliarity = r[3].toInt()
                    log.addNewWordCount = r[4].toInt()
                    log.allWordCount = r[5].toInt()
                    addLog.add(log)
                }

            }
            if (updateLog.isNotEmpty()) {
                AppDatabase.getInstance().userDayLogDao()
                    .updateLogsSync2(updateLog)
            }
            if (addLog.isNotEmpty()) {
                AppDatabase.getInstance().userDayLogDao()
                    .addLogsSync2(addLog)
            }

            // The sync time is stored only after every batch write has returned, and only for a
            // non-null body.
            AppPreference.getInstance().wordSyncTimestamp = it.sync_time
        }
        // This runs even when the body is null, so the main-thread step always follows the merge
        // attempt.
        withContext(Dispatchers.Main) {
            syncDataOnMain(model)
        }
    }
}
