/*
 * Abstract base for the app's ViewModels. It gives subclasses two lazily built Retrofit services,
 * a coroutine launcher that sends thrown exceptions to a LiveData, and shared helpers over the
 * local word, vocabulary and day-log databases. The helpers that take callbacks do their database
 * work on Dispatchers.IO, then switch to Dispatchers.Main to call back. getVoiceWordResult is the
 * exception: it runs its database lookup and segmentation on the caller's thread and returns its
 * code directly.
 */
package com.jalvevio.dancikuai.blockword.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.jalvevio.dancikuai.blockword.bean.WordDict
import com.jalvevio.dancikuai.blockword.database.UserDayLog
import com.jalvevio.dancikuai.blockword.database.Vocabulary
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.reset
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.database.db.VocabularyDatabase
import com.jalvevio.dancikuai.blockword.ext.isHasChinese
import com.jalvevio.dancikuai.blockword.extend.isEmpty
import com.jalvevio.dancikuai.blockword.extend.setEmptyToBlank
import com.jalvevio.dancikuai.blockword.http.RetrofitManager
import com.jalvevio.dancikuai.blockword.http.apis.Api
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.utils.MyTool
import calrelio.com.jieba_android.JiebaSegmenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.util.Locale

abstract class BaseViewModel : ViewModel() {

    /**
     * Both services are built on first access, so a subclass that never uses one never creates it.
     */
    val baseService by lazy {
        RetrofitManager.getService(Api::class.java, "https://api.vocab.example/")
    }

    val baseWeChatService by lazy {
        RetrofitManager.getService(Api::class.java, "https://api.weixin.qq.com/")
    }

    /**
     * Set only by launch below. postValue allows posting from any thread, but if several values
     * are posted before the main thread runs, observers may see only the last one.
     */
    val exception = MutableLiveData<Exception>()

    val errorResponse = MutableLiveData<Response<*>>()


    /**
     * The block runs in viewModelScope, so it is cancelled when the ViewModel is cleared. Only
     * Exception subclasses are caught; other Throwables are not posted to exception.
     */
    fun launch(block: suspend () -> Unit) {
        viewModelScope.launch { //使用协程的方式进行统一的异常处理
            try {
                block()
            } catch (e: Exception) {
                exception.postValue(e)
            }
        }
    }


    /**
     * Adds a word to bookId, or reuses an existing row with the same text. successBlock gets a
     * Word whose id is positive. noFindWordBlock gets 0 when no positive id came back.
     */
    fun addNewWord(
        newWord: String,
        bookId: Long,
        successBlock: (Word) -> Unit,
        noFindWordBlock: (Int) -> Unit
    ) {
        // Familiarity 1 applies only when this object is inserted as a new row.
        var word = Word(newWord).apply {
            familiarity = 1
        }
        viewModelScope.launch(Dispatchers.IO) {
            var wordId = -1L
            val tempWord = AppDatabase.getInstance().wordDao()
                    .checkExistSync((word.word.trim().setEmptyToBlank()))
            if (tempWord == null) {
                word.bookId = bookId
                wordId = AppDatabase.getInstance().wordDao().addWordSync(word)
            } else {
                tempWord.apply {
                    // A live row (del 0) is just moved to the new book. A deleted row (del 1) is
                    // passed to reset with the new book id.
                    when (del) {
                        0 -> {
                            if (this.bookId != bookId) {
                                this.bookId = bookId
                            }
                        }

                        1 -> {
                            reset(bookId)
                        }
                    }
                }
                // The callback gets the stored row only when exactly one row was updated.
                // Otherwise it gets the freshly built Word, with the stored row's id assigned
                // below.
                if (AppDatabase.getInstance().wordDao()
                        .updateWordSync(tempWord) == 1
                ) {
                    word = tempWord
                }
                wordId = tempWord.id
            }
            withContext(Dispatchers.Main) {
                // An insert that returns 0 or -1 ends up here and goes to noFindWordBlock.
                if (wordId > 0) {
                    word.id = wordId
                    successBlock.invoke(word)
                } else noFindWordBlock.invoke(0)
            }
        }
    }

    // 0: empty speech, 4: "don't know", 5: "know", 3: word not found, 1: meaning matched, 2: no match
    fun getVoiceWordResult(word: String?, voiceText: String): Int {
        val voiceWord = voiceText
        val correctList = ArrayList<String>()
        val wrongList = ArrayList<String>()
        // Only an exactly empty string returns 0. Whitespace-only text goes on to the matching
        // below.
        if ("" == voiceWord) {
            return 0
        }
        wrongList.add("不知道了")
        wrongList.add("不知道")
        wrongList.add("不认识了")
        wrongList.add("不认识")
        wrongList.add("不晓得了")
        wrongList.add("不晓得")
        wrongList.add("忘记了")
        wrongList.add("忘记")
        wrongList.add("不记得了")
        wrongList.add("不记得")
        wrongList.add("搞忘了")
        wrongList.add("搞忘")
        wrongList.add("忘了")
        wrongList.add("I don't know.")
        var result = 2
        // Only the Chinese full stop is removed, and the rest must equal a phrase exactly. So
        // "忘记了。" gives 4, but "忘记了吧" does not.
        val tempWord = voiceWord.replace("。", "")
        for (s in wrongList) {
            if (s == tempWord) {
                result = 4
            }
        }
        if (result == 4) {
            return result
        }
        correctList.add("认识")
        correctList.add("知道")
        correctList.add("下一词")
        correctList.add("I know.")
        for (s in correctList) {
            if (s == tempWord) {
                result = 5
            }
        }
        if (result == 5) {
            return result
        }
        val wordEntity: Vocabulary?
        val localWord = word?.lowercase(Locale.getDefault())?.replace(" ", "")
        wordEntity =
            VocabularyDatabase.getInstance().vocabularyDao().getVocabularyByWordSync((localWord.setEmptyToBlank()))
        // Code 3 is returned before any segmentation when there is no entry or its translation is
        // empty.
        if (wordEntity == null || wordEntity.translation.isEmpty()) {
            return 3
        }
        val dict =
            if (wordEntity.detail.isNullOrEmpty()) null else GsonUtils.fromJson(
                wordEntity.detail,
                WordDict::class.java
            )
        // Builds a ';'-separated text of meanings. All trs entries are joined with no separator,
        // then come the translation and each classified entry's tr, and finally spaces are removed
        // and newlines become ';'. Example: tran "n. 苹果", translation "苹果", tr "水果" gives
        // "n.苹果;苹果;水果;".
        var otherDetail = if (dict != null) {
            val trsList = dict.trs
            val sortList = MyTool.getVocabClassifySplitList(dict)
            var detail = ""
            if (trsList != null && trsList.isNotEmpty()) {
                for (trsBean in trsList) {
                    detail = "${detail}${trsBean.tran}"
                }
            }
            detail = "${detail};"
            detail = "${detail}${wordEntity.translation}"
            detail = "${detail};"
            for (entity in sortList) {
                detail = "${detail}${entity.tr}"
                detail = "${detail};"
            }
            detail.replace(" ", "").replace("\n", ";")
        } else {
            wordEntity.translation
        }
        // Both the spoken text and the meaning text are segmented with Jieba. Only segments
        // containing Chinese are kept, and both lists then go through the same MyTool formatting,
        // so they are compared in the same form.
        val voiceList = JiebaSegmenter.getJiebaSegmenterSingleton()
            .getDividedString(voiceWord)
        val voiceSolveList = ArrayList<String>()
        for (str in voiceList) {
            if (str.isHasChinese()) {
                voiceSolveList.add(str)
            }
        }
        val voiceWordSolveList = MyTool.formatWordPinyinSegmentResult(voiceSolveList)

        val localTrList = ArrayList<String>()
        val wordList = JiebaSegmenter.getJiebaSegmenterSingleton()
            .getDividedString(otherDetail)
        for (str in wordList) {
            if (str.isHasChinese()) {
                localTrList.add(str)
            }
        }
        val wordSolveList = MyTool.formatWordPinyinSegmentResult(localTrList)
        // Any meaning token that contains any spoken token as a substring gives 1. A short spoken
        // token can therefore match a longer meaning token. With no match the result stays 2.
        for (otherDetailWord in wordSolveList) {
            for (voiceSolveWord in voiceWordSolveList) {
                if (otherDetailWord.contains(voiceSolveWord)) {
                    result = 1
                }
            }
        }
        return result
    }

    /**
     * Looks up by the exact string given, with no trimming or lowercasing, and passes null through
     * to the callback when nothing is found.
     */
    fun getWordSync(wordStr: String, successBlock: (Word?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val word = AppDatabase.getInstance().wordDao().getWordSync(wordStr)
            withContext(Dispatchers.Main){
                successBlock.invoke(word)
            }
        }
    }

    /**
     * Merges words and day logs stored under the default user into the logged-in user. For each
     * default-user row, a login-user row with the same word (case-insensitive) is looked up. A
     * strictly newer updateTime wins: the default row is reassigned and updated, and the login row
     * is deleted. On a tie or an older time, the default row is deleted.
     */
    fun getBackData(successBlock: () -> Unit){
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance().bookDao().getBackBooksSync()
            val defaultUserBookShowWords = AppDatabase.getInstance().wordDao().getWordsBelongToDefaultUser()
            val backUpBooks = AppDatabase.getInstance().wordDao().getWordsBelongToLoginUser()
            val updateBooks = ArrayList<Word>()
            val delBooks = ArrayList<Word>()
            defaultUserBookShowWords.forEach {book->
                val backUpBook = backUpBooks.firstOrNull {
                    it.word.equals(book.word, ignoreCase = true)
                }
                // userId is set before the decision, so rows that are later deleted also carry the
                // login user's id.
                book.userId = AppPreference.getInstance().loginUserInfo.userId
                if (backUpBook == null) {
                    updateBooks.add(book)
                } else if (book.updateTime > backUpBook.updateTime) {
                    updateBooks.add(book)
                    delBooks.add(backUpBook)
                } else {
                    delBooks.add(book)
                }
            }
            // Deletes run before updates, and empty lists skip the DAO call entirely.
            if (delBooks.isNotEmpty()) {
                AppDatabase.getInstance().wordDao().deleteWordsSync(delBooks)
            }
            if (updateBooks.isNotEmpty()) {
                AppDatabase.getInstance().wordDao().updateWordsSync(updateBooks)
            }


            val defaultUserDayLogs = AppDatabase.getInstance().userDayLogDao().getLogsBelongToDefaultUser()
            val backUpUserDayLogs = AppDatabase.getInstance().userDayLogDao().getLogsBelongToLoginUser()
            val dayLogUpdateBooks = ArrayList<UserDayLog>()
            val dayLogDelBooks = ArrayList<UserDayLog>()
            // Same merge rule as for words, but rows are matched by equal dayTime.
            defaultUserDayLogs.forEach { localDayLog ->
                val backUpDayLog = backUpUserDayLogs.firstOrNull {
                    it.dayTime == localDayLog.dayTime
                }
                localDayLog.userId = AppPreference.getInstance().loginUserInfo.userId
                if (backUpDayLog == null) {
                    dayLogUpdateBooks.add(localDayLog)
                } else if (localDayLog.updateTime > backUpDayLog.updateTime) {
                    dayLogUpdateBooks.add(localDayLog)
                    dayLogDelBooks.add(backUpDayLog)
                } else {
                    dayLogDelBooks.add(localDayLog)
                }
            }
            if (dayLogDelBooks.isNotEmpty()) {
                AppDatabase.getInstance().userDayLogDao().deleteLogsSync(dayLogDelBooks)
            }
            if (dayLogUpdateBooks.isNotEmpty()) {
                AppDatabase.getInstance().userDayLogDao().updateLogsSync(dayLogUpdateBooks)
            }

            // Runs only after both merges finish. This block uses viewModelScope.launch directly
            // rather than launch above, so its exceptions are not posted to exception.
            withContext(Dispatchers.Main){
                successBlock.invoke()
            }
        }
    }

    /**
     * Each subclass must implement this. Nothing in this class calls it.
     */
    abstract fun start()

}
