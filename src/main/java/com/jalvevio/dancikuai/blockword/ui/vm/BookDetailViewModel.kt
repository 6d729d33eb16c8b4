/*
 * Backs a word-book detail screen, running all database and preference work on IO coroutines and
 * handing results back on the main thread. initBook finds the selected book, or creates a default
 * one when none exist, and passes it to a callback. loadWords uses the selected book id and sort
 * setting from AppPreference to pick a forgotten-word count and a DAO query by book type. It then
 * publishes both together through mWordsList. copyDatabase runs on its own: it copies a database
 * and initializes the vocabulary DAO only when the copy succeeds.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseViewModel
import com.jalvevio.dancikuai.blockword.bean.HomeData
import com.jalvevio.dancikuai.blockword.database.Book
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.database.db.VocabularyDatabase
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.utils.DatabaseUtil
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookDetailViewModel : BaseViewModel() {

    /**
     * Receives one HomeData per loadWords call, which pairs the word list with the forgotten-word
     * count so observers always see the two together. Each new value replaces the previous one.
     */
    val mWordsList = MutableLiveData<HomeData>()

    /**
     * Only writes a log line. No book or word data is loaded from here, so the screen has to call
     * initBook or loadWords itself.
     */
    override fun start() {
        LogUtils.e("BookDetailViewModel start")
    }

    /**
     * The copy result gates two paths. On success, initDatabase on the vocabulary DAO runs, still
     * on IO, and nothing is shown to the user. On failure, the initialization is skipped and a
     * short toast is shown instead.
     */
    fun copyDatabase() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = DatabaseUtil.copyDatabase()
            if (result) {
                VocabularyDatabase.instance.vocabularyDao().initDatabase()
            }
            // Switches to the main dispatcher before showing the toast, because the surrounding
            // coroutine runs on IO.
            withContext(Dispatchers.Main) {
                if (!result) {
                    MyToastUtils.showShort("error occurred")
                }
            }
        }
    }

    /**
     * The callback always runs on the main thread. It receives null only in one case: there were
     * no books and inserting the default book returned an id that was not positive.
     */
    fun initBook(successBlock: (Book?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val bookList = AppDatabase.instance.bookDao().getAllBooksLiteSync2()
            val selectedBook: Book? = if (bookList.isNotEmpty()) {
                val selectedUserBookId =
                    AppPreference.instance.selectedUserBookId
                // Prefers the book whose id matches the saved selection and otherwise falls back
                // to the first row. For example, with book ids 3 and 7 and a saved id of 9, book 3
                // is returned. The preference is not rewritten in that fallback, so it still holds
                // 9.
                bookList.firstOrNull { it.id == selectedUserBookId }
                    // 如果没找到，默认选第0本书
                    ?: bookList[0]
            } else {
                // 没有单词书，创建一本
                val book = Book(StringUtils.getString(R.string.text_default_book))
                // An insert id greater than zero counts as success. That id is copied onto the
                // book object and saved as the selection, so a later loadWords call reads this new
                // book.
                val insertId = AppDatabase.instance.bookDao().addBookSync(book)
                if (insertId > 0) {
                    book.id = insertId
                    AppPreference.instance.selectedUserBookId = insertId
                    book
                } else {
                    null
                }
            }
            withContext(Dispatchers.Main) {
                successBlock.invoke(selectedBook)
            }
        }
    }

    /**
     * bookType chooses the word source: 0 is the selected book, and 1, 2 and 3 use the forget,
     * mistakable and user-like queries. 4, 5 and 6 use the cut, today-new and today-review lists.
     * For types 0 to 3, indexWordsSort chooses the order by query name. 1 and 2 are create time
     * descending and ascending, 3 and 4 are update time descending and ascending, and 5 and 6 are
     * familiarity ascending and descending.
     */
    fun loadWords(bookType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val selectedBookId = AppPreference.instance.selectedUserBookId
            val indexWordSort = AppPreference.instance.indexWordsSort

            // Both values start empty or zero, so any bookType or sort value that no branch
            // matches publishes an empty list with a count of 0.
            var wordsList = ArrayList<Word>()
            var forgetWordCount = 0
            // Only type 0 counts forgotten words, and only within the selected book. Type 1 counts
            // them across all words. Every other type publishes 0.
            when (bookType) {
                0 -> {
                    forgetWordCount = AppDatabase.instance.wordDao()
                        .findUserForgetWordCountSync(selectedBookId)
                }
                1 -> {
                    forgetWordCount = AppDatabase.instance.wordDao().getAllForgetWordsCount()
                }
                2, 3, 4, 5, 6 -> {
                    forgetWordCount = 0
                }
            }
            // Types 4 to 6 match no inner branch here and keep the empty list until the block
            // below fills them. For types 0 to 3, a sort value outside 1 to 6 leaves the list
            // empty.
            when (indexWordSort) {
                1 -> {
                    when (bookType) {
                        0 -> {
                            wordsList = AppDatabase.instance.wordDao()
                                .findUserCurBookWordsCreateTimeDescSync2(selectedBookId) as ArrayList<Word>
                        }
                        1 -> {
                            wordsList = AppDatabase.instance.wordDao()
                                .findForgetWordsCreateTimeDesc() as ArrayList<Word>
                        }
                        2 -> {
                            wordsList = AppDatabase.instance.wordDao()
                                .findMistakableWordsCreateTimeDesc() as ArrayList<Word>
                        }
                        3 -> {
                            wordsList = AppDatabase.instance.wordDao()
                                .findUserLikeWordsCreateTimeDesc() as ArrayList<Word>
                        }
                    }
                }
                2 -> {
                    when (bookType) {
                        0 -> {
                            wordsList = AppDatabase.instance.wordDao()
                                .findUserCurBookWordsCreateTimeAscSync2(selectedBookId) as ArrayList<Word>
                        }
                        1 -> {
                            wordsList = AppDatabase.instance.wordDao()
                                .findForgetWordsCreateTimeAsc() as ArrayList<Word>
                        }
                        2 -> {
                            wordsList = AppDatabase.instance.wordDao()
                                .findMistakableWordsCreateTimeAsc() as ArrayList<Word>
                        }
                        3 -> {
                            wordsList = AppDatabase.instance.wordDao()
                                .findUserLikeWordsCreateTimeAsc() as ArrayList<Word>
                        }
                    }
                }
                3 -> {
                    when (bookType) {
                        0 -> {
                            wordsList = AppDatabase.instance.wordDao()
                                .findUserCurBookWordsUpdateTimeDescSync2(selectedBookId) as ArrayList<Word>
                        }
                        1 -> {
                            wordsList = AppDatabase.instance.wordDao()
                                .findForgetWordsUpdateTimeDesc() as ArrayList<Word>
                        }
                        2 -> {
                            wordsList = AppDatabase.instance.wordDao()
                                .findMistakableWordsUpdateTimeDesc() as ArrayList<Word>
                        }
                        3 -> {
                            wordsList = AppDatabase.instance.wordDao()
                                .findUserLikeWordsUpdateTimeDesc() as ArrayList<Word>
                        }
                    }
                }
                4 -> {
                    when (bookType) {
                        0 -> {
                            wordsList = AppDatabase.instance.wordDao()
                                .findUserCurBookWordsUpdateTimeAscSync2(selectedBookId) as ArrayList<Word>
                        }
                        1 -> {
                            wordsList = AppDatabase.instance.wordDao()
                                .findForgetWordsUpdateTimeAsc() as ArrayList<Word>
                        }
                        2 -> {
                            wordsList = AppDatabase.instance.wordDao()
                                .findMistakableWordsUpdateTimeAsc() as ArrayList<Word>
                        }
                        3 -> {
                            wordsList = AppDatabase.instance.wordDao()
                                .findUserLikeWordsUpdateTimeAsc() as ArrayList<Word>
                        }
                    }
                }
                5 -> {
                    when (bookType) {
                        0 -> {
                            wordsList = AppDatabase.instance.wordDao()
                                .findUserCurBookWordsFamiliarityAscSync(selectedBookId) as ArrayList<Word>
                        }
                        1 -> {
                            wordsList = AppDatabase.instance.wordDao()
                                .findForgetWordsFamiliarityAsc() as ArrayList<Word>
                        }
                        2 -> {
                            wordsList = AppDatabase.instance.wordDao()
                                .findMistakableWordsFamiliarityAsc() as ArrayList<Word>
                        }
                        3 -> {
                            wordsList = AppDatabase.instance.wordDao()
                                .findUserLikeWordsFamiliarityAsc() as ArrayList<Word>
                        }
                    }
                }
                6 -> {
                    when (bookType) {
                        0 -> {
                            wordsList = AppDatabase.instance.wordDao()
                                .findUserCurBookWordsFamiliarityDescSync(selectedBookId) as ArrayList<Word>
                        }
                        1 -> {
                            wordsList = AppDatabase.instance.wordDao()
                                .findForgetWordsFamiliarityDesc() as ArrayList<Word>
                        }
                        2 -> {
                            wordsList = AppDatabase.instance.wordDao()
                                .findMistakableWordsFamiliarityDesc() as ArrayList<Word>
                        }
                        3 -> {
                            wordsList = AppDatabase.instance.wordDao()
                                .findUserLikeWordsFamiliarityDesc() as ArrayList<Word>
                        }
                    }
                }
            }
            // these book types load their own lists regardless of the sort order
            when (bookType) {
                // This assignment runs after the sort block. For example, bookType 5 with sort 3
                // skips every sorted query and ends with the today-new list and a count of 0.
                4 -> {
                    wordsList = AppDatabase.instance.wordDao().getCutWords() as ArrayList<Word>
                }
                5 -> {
                    wordsList = AppDatabase.instance.wordDao().getTodayNewWords() as ArrayList<Word>
                }
                6 -> {
                    wordsList = AppDatabase.instance.wordDao().getTodayReviewWords() as ArrayList<Word>
                }
            }

            // The list and the count are published as a single HomeData object, so an observer
            // never sees a list paired with a count from a different load.
            withContext(Dispatchers.Main) {
                mWordsList.postValue(HomeData(wordsList, forgetWordCount))
            }
        }
    }
}
