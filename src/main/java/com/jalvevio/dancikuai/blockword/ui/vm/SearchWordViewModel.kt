/*
 * Runs two searches and publishes their results through LiveData for observers: a word lookup in
 * the local vocabulary database and a book search through baseService. Results arrive
 * asynchronously, so observers see them some time after the call.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvevio.dancikuai.blockword.base.BaseViewModel
import com.jalvevio.dancikuai.blockword.bean.response.BookResponse
import com.jalvevio.dancikuai.blockword.database.Vocabulary
import com.jalvevio.dancikuai.blockword.database.db.VocabularyDatabase
import com.jalvevio.dancikuai.blockword.ext.handleRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchWordViewModel:BaseViewModel() {
    override fun start() {

    }

    val mWordList = MutableLiveData<List<Vocabulary>>()

    val mBookList = MutableLiveData<BookResponse>()

    fun searchWord(key: String){
        // The database query runs off the main thread, which is why the result is delivered with
        // postValue.
        viewModelScope.launch(Dispatchers.IO) {
            var dao = VocabularyDatabase.getInstance().vocabularyDao()
            // Passes the key with spaces stripped and the raw key, e.g. "ice cream" becomes
            // "icecream" and "ice cream".
            var list = dao.getVocabularyBySearchSync(key.replace(" ",""),key)
            mWordList.postValue(list)
        }
    }

    fun searchBooks(key: String){
        launch {
            val response = baseService.searchBooks(key)
            handleRequest(response, {
                val body = it.body()
                // Posts only when a body exists and reports success; otherwise mBookList keeps its
                // previous value.
                if(body != null && body.success){
                    mBookList.postValue(it.body())
                }
            })
        }

    }
}
