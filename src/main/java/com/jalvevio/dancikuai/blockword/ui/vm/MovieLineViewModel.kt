/*
 * Gives the movie-line screen one network lookup and two local database calls, each reporting
 * through a callback. The database calls run on Dispatchers.IO in viewModelScope and switch to
 * Main before the callback, so callbacks may update UI; if the ViewModel is cleared first, the
 * callback never runs.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import androidx.lifecycle.viewModelScope
import com.jalvevio.dancikuai.blockword.base.BaseViewModel
import com.jalvevio.dancikuai.blockword.bean.response.MovieLineResponse
import com.jalvevio.dancikuai.blockword.database.MovieLine
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.ext.handleRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MovieLineViewModel : BaseViewModel() {
    fun takeOneMovieQuote(
        word: String?,
        successBlock: (MovieLineResponse?) -> Unit
    ) {
        // A null word is still sent, as the value under the word key.
        val map = mapOf("word" to word)
        launch {
            val response = baseService.takeOneMovieQuote(map) //开始请求
            handleRequest(response, {
                // The callback fires only when the body exists and success is exactly true;
                // otherwise nothing is called.
                if (it.body()?.success == true) successBlock(it.body())
            })
        }
    }

    fun getMovieLine(
        word: String,
        successBlock: (List<MovieLine>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val movieLines =
                AppDatabase.getInstance().movieLineDao().getMovieLine(word)
            withContext(Dispatchers.Main) {
                successBlock(movieLines)
            }
        }
    }

    fun addMovieLine(
        word: List<MovieLine>,
        successBlock: (List<Long>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val movieLines =
                AppDatabase.getInstance().movieLineDao().addMovieLine(word)
            withContext(Dispatchers.Main) {
                successBlock(movieLines)
            }
        }
    }

    override fun start() {

    }
}
