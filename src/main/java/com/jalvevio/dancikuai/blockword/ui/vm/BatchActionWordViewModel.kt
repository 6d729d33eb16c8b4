/*
 * Loads the words of one word book in the user's chosen order, looks up a word's dictionary entry,
 * and fetches other word books. Each query runs on the IO dispatcher inside viewModelScope, so it
 * is cancelled when the view model is cleared. Results then move to the main thread: the word list
 * goes to observers through mWordsList, and the other two results go to callbacks supplied by the
 * caller.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvevio.dancikuai.blockword.base.BaseViewModel
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.Vocabulary
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.database.db.VocabularyDatabase
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BatchActionWordViewModel : BaseViewModel() {

    override fun start() {

    }

    /**
     * Holds the most recently loaded word list; each loadWords call replaces it for observers.
     */
    val mWordsList = MutableLiveData<ArrayList<Word>>()

    // 按用户设置的排序方式加载单词本中的单词
    fun loadWords(bookId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val list: ArrayList<Word>
            // Sort codes 1–6 select creation time desc/asc, update time desc/asc, or familiarity
            // asc/desc; any other stored value yields an empty list.
            list = when (AppPreference.getInstance().indexWordsSort) {
                1 -> AppDatabase.getInstance().wordDao().findUserCurBookWordsCreateTimeDescSync2(bookId) as ArrayList<Word>
                2 -> AppDatabase.getInstance().wordDao().findUserCurBookWordsCreateTimeAscSync2(bookId) as ArrayList<Word>
                3 -> AppDatabase.getInstance().wordDao().findUserCurBookWordsUpdateTimeDescSync2(bookId) as ArrayList<Word>
                4 -> AppDatabase.getInstance().wordDao().findUserCurBookWordsUpdateTimeAscSync2(bookId) as ArrayList<Word>
                5 -> AppDatabase.getInstance().wordDao().findUserCurBookWordsFamiliarityAscSync(bookId) as ArrayList<Word>
                6 -> AppDatabase.getInstance().wordDao().findUserCurBookWordsFamiliarityDescSync(bookId) as ArrayList<Word>
                else -> arrayListOf()
            }
            withContext(Dispatchers.Main) {
                mWordsList.postValue(list)
            }
        }
    }

    // 根据词语获取词典词语解释信息
    fun getVocabulary(word: String, successBlock: ((vocabulary: Vocabulary?) -> Unit)) {
        viewModelScope.launch(Dispatchers.IO) {
            // The lookup key is lowercased, trimmed and stripped of all spaces, so " Ice Cream"
            // becomes "icecream"; the callback receives null when the nullable query result has no
            // entry.
            val vocabulary = VocabularyDatabase.getInstance().vocabularyDao().getVocabularyByWordSync(word.lowercase(Locale.getDefault()).trim().replace(" ", ""))
            withContext(Dispatchers.Main) {
                successBlock(vocabulary)
            }
        }
    }

    // 获取除了当前单词本以外其他的所有单词本
    fun getAllBooksExclude(exBookId: Long, successBlock: ((bookList: List<Book>) -> Unit)) {
        viewModelScope.launch(Dispatchers.IO) {
            // Passing the current book's id leaves it out of the returned list, so it is not
            // offered as a choice.
            val books = AppDatabase.getInstance().bookDao().getAllBooksExclude(exBookId)
            withContext(Dispatchers.Main) {
                successBlock(books)
            }
        }
    }
}
