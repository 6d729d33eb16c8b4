/*
 * Looks up dictionary data for a word and lets the user move or edit a saved word, all off the
 * main thread. Each method launches in viewModelScope on the IO dispatcher, makes synchronous DAO
 * calls, then switches to Main to hand back results. Lookups are published through mVocabulary,
 * and updates report the DAO's returned Int through a callback.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvevio.dancikuai.blockword.base.BaseViewModel
import com.jalvevio.dancikuai.blockword.bean.DictionaryData
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.database.db.VocabularyDatabase
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class DictionaryViewModel: BaseViewModel() {

    val mVocabulary = MutableLiveData<DictionaryData>()

    override fun start() {
    }

    fun loadVocabulary(word: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The dictionary key is lowercased with the default locale and has every space
            // removed, so "Ice Cream " becomes "icecream". The user-word lookup below uses the
            // word exactly as given.
            val vocabulary = VocabularyDatabase.instance.vocabularyDao().getVocabularyByWordSync(
                word.lowercase(Locale.getDefault()).trim().replace(" ", "")
            )
            val userWord = AppDatabase.instance.wordDao().getWordSync(word)
            // inputBook stays null when the user has not saved this word.
            val inputBook = userWord?.let {
                AppDatabase.instance.bookDao().getBookByIdSync(it.bookId)
            }
            val userBookList = AppDatabase.instance.bookDao().getAllBooksSync()
            withContext(Dispatchers.Main) {
                mVocabulary.postValue(DictionaryData(vocabulary, userWord, inputBook, userBookList))
            }
        }
    }

    fun moveWordToUserBook(word: String, book: Book?, successBlock: (Int) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // successBlock receives -1 when no saved word matches, because the run block is then
            // skipped.
            var result = -1

            AppDatabase.instance.wordDao().getWordSync(word)?.run {

                // A null book falls back to the book id selected in preferences.
                this.bookId = book?.id ?: AppPreference.getInstance().selectedUserBookId
                this.updateTime = System.currentTimeMillis()

                result = AppDatabase.instance.wordDao().updateWordSync(this)
            }

            withContext(Dispatchers.Main) {
                successBlock(result)
            }
        }
    }

    fun editWordDefinition(word: Word, definition: String, successBlock: (Int) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The caller's Word instance is changed in place on the IO thread before it is written
            // back.
            word.definition = definition
            word.updateTime = System.currentTimeMillis()

            val result = AppDatabase.instance.wordDao().updateWordSync(word)

            withContext(Dispatchers.Main) {
                successBlock(result)
            }
        }
    }
}
