/*
 * Fetches a study book's data from the remote service and merges its word list with locally stored
 * words. getStudyBookList and getStudyBookWords send a bookId to baseService and call the caller's
 * block only when the body reports success. getBookInfoWord then matches those word strings
 * against the local word table on an IO thread and publishes the result through mBookInfoData.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvevio.dancikuai.blockword.base.BaseViewModel
import com.jalvevio.dancikuai.blockword.bean.BookInfoData
import com.jalvevio.dancikuai.blockword.bean.response.BookResponse
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.ext.handleRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookListViewModel : BaseViewModel() {

    /**
     * Receives the word list and learned count built by getBookInfoWord.
     */
    val mBookInfoData = MutableLiveData<BookInfoData>()

    fun getStudyBookList(bookId: Int, successBlock: (BookResponse) -> Unit) {
        val params = mapOf("bookId" to bookId)
        launch {
            val response = baseService.getStudyBookList(params)
            handleRequest(response, {
                if (it.body()?.success == true) {
                    successBlock(it.body()!!)
                }
            })
        }
    }

    /**
     * A null bookId is sent as is, and the block can receive null when the body has no book or
     * words.
     */
    fun getStudyBookWords(bookId: Int?, successBlock: (ArrayList<String>?) -> Unit) {
        val params = mapOf("bookId" to bookId)

        launch {
            val response = baseService.getStudyBookWords(params)
            handleRequest(response, {
                //获取返回值
                if (it.body()?.success == true) {
                    successBlock(it.body()?.book?.words)
                }
            })
        }
    }

    /**
     * Keeps the input order: for ["apple","cat"], with apple stored at familiarity 2 and cat
     * absent, it posts [stored apple, Word("cat")] with learnedNum 1. A null input posts an empty
     * list and 0. If two stored rows share a word, associateBy keeps the last.
     */
    fun getBookInfoWord(studyBookWords: ArrayList<String>?) {
        viewModelScope.launch(Dispatchers.IO) {
            // 一次性查询所有本地词汇
            val allLocalWords = AppDatabase.getInstance().wordDao().getAllWordsSync()
            // 构建词汇映射以提高查找速度
            val wordMap = allLocalWords.associateBy { it.word }

            var learnedNum = 0
            val list = arrayListOf<Word>()
            // 遍历获取单词，进行显示样式
            studyBookWords?.forEach {
                localWord ->
                val databaseWord = wordMap[localWord]
                if (databaseWord != null) {
                    // 熟悉度大于0的单词计为已学
                    if (databaseWord.familiarity > 0){
                        learnedNum++
                    }
                    list.add(databaseWord)
                } else {
                    // Words with no local row become new Word objects built from the text alone,
                    // and are not inserted here.
                    list.add(Word(localWord))
                }
            }

            withContext(Dispatchers.Main) {
                mBookInfoData.postValue(BookInfoData(list, learnedNum))
            }
        }
    }

    override fun start() {
    }
}
