/*
 * Merges a server sync answer into the local database in three passes: books first, then words,
 * then daily logs. Control then passes to the main thread. Books must be written before words,
 * because words are reloaded afterwards and linked to a book through its uuid, which only resolves
 * for rows already stored. Each pass matches server records to local ones, collects changed and
 * new rows in separate lists, and writes each list with one DAO call. The selected book id in
 * AppPreference is shared state: it is set when a default book is created, and it is reassigned if
 * it no longer points at a book in the passed list. SyncLoginAction wraps the merge as a suspend
 * function value taking a CoroutineScope.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.orhanobut.logger.Logger
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.bean.response.SyncResponse
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.UserDayLog
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.ext.toJson
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.sync.local.AllBooksWithAllWords
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * The DAO calls run directly on the caller's context, and only loginSyncOnMain is switched to
 * Dispatchers.Main. When the response has no body, the whole merge is skipped but the main-thread
 * step still runs. Matched entries of localBookList and localLogList are changed in place before
 * being written back.
 */
suspend fun LoginViewModel.syncLocalData(
    bean: Response<SyncResponse>,
    localBookList: ArrayList<Book>,
    localLogList: ArrayList<UserDayLog>,
    loginType: Int
) {
    bean.body()?.let { response ->
        if (response.wordbooks.isNullOrEmpty().not()) {
            //更新本地的Book数据
            val updateBooksList = ArrayList<Book>()
            val addBooksList = ArrayList<Book>()
            Logger.json(response.wordbooks.toJson())
            // Only books with isValid pass. If the server sent books but none are valid, the else
            // branch creates the default book, just as an empty server list would.
            response.wordbooks.filter { it.isValid }.let {
                Logger.json(it.toJson())
                if (it.isEmpty().not()) {

                    it.forEach { wordBook ->
                        val localIndex = localBookList.firstOrNull {
                            it.uuid == wordBook.id
                        }
                        if (localIndex != null) {
                            //需要更新  updateBooksList

                            //如果在服务器的更新时间比本地的更新时间新,才更新本地数据
                            if (wordBook.updated_at * 1000L > localIndex.updateTime) {
                                localIndex.name = wordBook.name
                                localIndex.uuid = wordBook.id
                                localIndex.updateTime = wordBook.updated_at * 1000L
                                localIndex.del = wordBook.del
                                // The server del value is copied onto the local row, so a deletion
                                // reaches the device as an update, not as a row removal.
                                updateBooksList.add(localIndex)
                            }
                        } else {
                            //新增  addBooksList
                            if (wordBook.del == 0) {   //del为0的才新增
                                val newBook = Book()
                                newBook.name = wordBook.name
                                newBook.uuid = wordBook.id
                                newBook.updateTime = wordBook.updated_at * 1000L
                                newBook.del = wordBook.del
                                addBooksList.add(newBook)
                            }
                        }
                    }
                } else {
                    val defaultSelectedNewWordBook =
                        Book(
                            StringUtils.getString(
                                R.string.text_default_book
                            )
                        )
                    // addBookSync2 returns the new row id. Only a positive id is stored on the
                    // book and made the selected book.
                    val rowId =
                        AppDatabase.instance.bookDao()
                            .addBookSync2(defaultSelectedNewWordBook)
                    if (0 < rowId) {
                        defaultSelectedNewWordBook.id = rowId
                        AppPreference.instance.selectedUserBookId = rowId
                        println(">>>>>>>>>>>>>>>set selected book  1")
                    }
                }

                if (updateBooksList.isNotEmpty()) {
                    AppDatabase.instance.bookDao()
                        .updateBooksSync2(updateBooksList)   // 更新同步在一起
                }
                if (addBooksList.isNotEmpty()) {
                    AppDatabase.instance.bookDao()
                        .addBooksSync2(addBooksList)         // 新增在一起
                }
                //更新当前选择的生词本id
                val firstOrNull = localBookList.firstOrNull {
                    it.id == AppPreference.instance.selectedUserBookId
                }
                if (firstOrNull == null) {
                    val dao = AppDatabase.instance.bookDao()
                    val list = dao.getAllBooksLiteSync2()
                    // The first row of the lite list supplies only a uuid, and the full book is
                    // then fetched by that uuid to get its id. With no books stored at all, the
                    // selection is left unchanged.
                    val bookByUUIDSync2 = list.firstOrNull()?.let { dao.getBookByUUIDSync2(it.uuid) }
                    if (bookByUUIDSync2 != null) {
                        AppPreference.instance.selectedUserBookId = bookByUUIDSync2.id
                        println(">>>>>>>>>>>>>>>set selected book  2")
                    }
                }


            }
        } else {
            // A null or empty wordbooks list also creates a default book and selects it.
            val defaultSelectedNewWordBook =
                Book(
                    StringUtils.getString(
                        R.string.text_default_book
                    )
                )
            val rowId =
                AppDatabase.instance.bookDao()
                    .addBookSync2(defaultSelectedNewWordBook)
            if (0 < rowId) {
                defaultSelectedNewWordBook.id = rowId
                AppPreference.instance.selectedUserBookId = rowId
                println(">>>>>>>>>>>>>>>set selected book  3")
            }
        }


        val updateWordsList = ArrayList<Word>()
        val addWordsList = ArrayList<Word>()


        // Books and words are read again here, after the book writes, so that server words can be
        // linked to books added in this same sync.
        val lLocalBooks = AppDatabase.instance.bookDao().getTotalBooksSync2()
        val lLocalWords = AppDatabase.instance.wordDao().getTotalWordsSync2()
        val allBooksWithAllWords = AllBooksWithAllWords(lLocalBooks, lLocalWords)

        // Each entry maps a word's text to a positional string array. Index 16 holds the book
        // uuid, and the times at indexes 1 to 6 and 14 are seconds scaled to milliseconds, while
        // index 8 is stored as is.
        response.words.forEach {

            val wordElements: ArrayList<String> = it.value

            val firstOrNull = allBooksWithAllWords.allWordsList.firstOrNull { item ->
                item.word == it.key
            }
            val bookFirstOrNull = allBooksWithAllWords.allBooksList.firstOrNull { item ->
                item.uuid == wordElements[16]
            }
            // A word whose book uuid matches no local book is skipped, whether it is new or
            // already stored.
            if (bookFirstOrNull != null) {
                if (firstOrNull != null) {


                    //服务器端对比更新 存在相同 的单词
                    if (wordElements[6].toLong() * 1000 > firstOrNull.updateTime) {
                        firstOrNull.familiarity = wordElements[0].toInt()
                        firstOrNull.lastLookupTime = wordElements[1].toLong() * 1000
                        firstOrNull.lastQuizTime = wordElements[2].toLong() * 1000
                        firstOrNull.forgetTime = wordElements[3].toLong() * 1000
                        firstOrNull.deductTime = wordElements[4].toLong() * 1000
                        firstOrNull.createTime = wordElements[5].toLong() * 1000
                        firstOrNull.updateTime = wordElements[6].toLong() * 1000
                        firstOrNull.studyTime = wordElements[8].toLong()
                        firstOrNull.lastRightOrWrong = wordElements[9].toInt()
                        firstOrNull.wordWrongRate = wordElements[10].toDouble()
                        firstOrNull.coolDownClicked = wordElements[11].toInt()
                        firstOrNull.favorite = wordElements[12].toInt()
                        firstOrNull.spellFamiliarity = wordElements[13].toInt()
                        firstOrNull.lastSpellQuizTime = wordElements[14].toLong() * 1000
                        firstOrNull.del = wordElements[15].toInt()
                        firstOrNull.bookId = bookFirstOrNull.id

                        firstOrNull.easy = wordElements[17].toInt()

                        firstOrNull.definition = wordElements[18]

                        // History is read only when the array has exactly 20 entries; a shorter
                        // array keeps the existing history.
                        if (wordElements.size == 20) {
                            firstOrNull.history = wordElements[19]
                        }


                        updateWordsList.add(firstOrNull)
                    }
                } else {
                    // A word missing locally is created only when its del flag at index 15 is 0,
                    // so words deleted on the server are never inserted.
                    if (wordElements[15].toInt() == 0) {  //服务器端新增的单词

                        val newWord = Word(it.key)
                        newWord.familiarity = wordElements[0].toInt()
                        newWord.lastLookupTime = wordElements[1].toLong() * 1000
                        newWord.lastQuizTime = wordElements[2].toLong() * 1000
                        newWord.forgetTime = wordElements[3].toLong() * 1000
                        newWord.deductTime = wordElements[4].toLong() * 1000
                        newWord.createTime = wordElements[5].toLong() * 1000
                        newWord.updateTime = wordElements[6].toLong() * 1000
                        newWord.studyTime = wordElements[8].toLong()
                        newWord.lastRightOrWrong = wordElements[9].toInt()
                        newWord.wordWrongRate = wordElements[10].toDouble()
                        newWord.coolDownClicked = wordElements[11].toInt()
                        newWord.favorite = wordElements[12].toInt()
                        newWord.spellFamiliarity = wordElements[13].toInt()
                        newWord.lastSpellQuizTime = wordElements[14].toLong() * 1000
                        newWord.del = wordElements[15].toInt()
                        newWord.bookId = bookFirstOrNull.id

                        newWord.easy = wordElements[17].toInt()

                        newWord.definition = wordElements[18]

                        if (wordElements.size == 20) {
                            newWord.history = wordElements[19]
                        }


                        addWordsList.add(newWord)


                    }
                }
            }
        }
        if (updateWordsList.isNotEmpty()) {
            AppDatabase.instance.wordDao().updateWordsSync2(updateWordsList) //更新的单词
        }
        if (addWordsList.isNotEmpty()) {
            AppDatabase.instance.wordDao().addWordsSync2(addWordsList)       //新增的单词
        }


        // 统计记录相关
        val updateLogsList = ArrayList<UserDayLog>()
        val addLogsList = ArrayList<UserDayLog>()
        // Log entries are keyed by a yyyy-MM-dd day string and carry a number array: update time
        // in seconds, study time, study count, average familiarity, new word count and total word
        // count.
        response.logs.forEach {

            val logElements: ArrayList<Number> = it.value
            // A local log matches when its dayTime, formatted as yyyy-MM-dd, equals the key.
            val firstOrNull = localLogList.firstOrNull { log ->
                TimeUtils.millis2String(log.dayTime, "yyyy-MM-dd") == it.key   //算的是同一天
            }
            if (firstOrNull != null) {
                //对比更新
                var needUpdate = false
                // Study time and count are merged by keeping the larger value. For example, a
                // local studyTime of 30 and a server value of 45 become 45, while a server value
                // of 20 leaves 30.
                if (logElements[1].toInt() > firstOrNull.studyTime) {
                    firstOrNull.studyTime = logElements[1].toLong()
                    needUpdate = true
                }
                if (logElements[2].toInt() > firstOrNull.studyCount) {
                    firstOrNull.studyCount = logElements[2].toInt()
                    needUpdate = true
                }
                // The last three fields follow the newer update time as a group. A row is queued
                // only if at least one of the three checks changed it.
                if (logElements[0].toLong() * 1000 > firstOrNull.updateTime) { // 看谁新以谁为主
                    firstOrNull.updateTime = logElements[0].toLong() * 1000
                    firstOrNull.avgFamiliarity = logElements[3].toInt()
                    firstOrNull.addNewWordCount = logElements[4].toInt()
                    firstOrNull.allWordCount = logElements[5].toInt()
                    needUpdate = true
                }
                if (needUpdate) {
                    updateLogsList.add(firstOrNull)
                }
            } else {
                //新增
                val time = TimeUtils.string2Millis(it.key, "yyyy-MM-dd")
                val log = UserDayLog(time)
                log.updateTime = logElements[0].toLong() * 1000
                log.studyTime = logElements[1].toLong()
                log.studyCount = logElements[2].toInt()
                log.avgFamiliarity = logElements[3].toInt()
                log.addNewWordCount = logElements[4].toInt()
                log.allWordCount = logElements[5].toInt()
                addLogsList.add(log)
            }
        }
        if (updateLogsList.isNotEmpty()) {
            AppDatabase.instance.userDayLogDao().updateLogsSync2(updateLogsList)
        }
        if (addLogsList.isNotEmpty()) {
            AppDatabase.instance.userDayLogDao().addLogsSync2(addLogsList)
        }


        // The server's sync_time is saved only after all three passes have been written, and it is
        // not saved when the body is null.
        AppPreference.instance.wordSyncTimestamp = response.sync_time
    }

    withContext(Dispatchers.Main) {
        // The view model is passed as this@syncLocalData, because inside withContext the plain
        // receiver is the coroutine scope.
        loginSyncOnMain(loginType, this@syncLocalData)
    }
}

/**
 * The IO block that merges the login sync answer into the local database.
 */
internal class SyncLoginAction(
    private val response: Response<SyncResponse>,
    private val localBookList: ArrayList<Book>,
    private val localLogList: ArrayList<UserDayLog>,
    private val loginType: Int,
    private val model: LoginViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used; the call forwards the stored response, lists, login type and
     * model to syncLocalData.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.syncLocalData(response, localBookList, localLogList, loginType)
    }
}
