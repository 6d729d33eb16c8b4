/*
 * Imports a batch of words into one book on the IO dispatcher, one at a time in list order. Each
 * entry is matched against stored words by its trimmed, lowercased text. Unknown words are
 * inserted, deleted words are reset into the book, and active words are only moved to the book.
 * Newly added or revived words get a WordLog entry and a day-counter bump. Failed words are
 * collected, and the collected text is posted once the last entry has been processed.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.jalvevio.dancikuai.blockword.base.BaseViewModel
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.WordLog
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.database.reset
import com.jalvevio.dancikuai.blockword.extend.setEmptyToBlank
import com.jalvevio.dancikuai.blockword.utils.UserDayLogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class BatchAddViewModel : BaseViewModel() {

    override fun start() {

    }

    /**
     * Posted with the newline-separated words that failed to save; an empty string means that
     * every entry succeeded.
     */
    val mAddNewWordsComplete = MutableLiveData<String>()

    fun addWords(list: ArrayList<Word>, bookId: Long) {
        var finishCount = 0
        var failWordsStr = ""
        viewModelScope.launch(Dispatchers.IO) {
            list.forEach {
                val w = Word(it.word)
                w.familiarity = 1
                val tag = AppDatabase.instance.wordDao()
                    .checkExistSync(w.word.trim().setEmptyToBlank().lowercase(Locale.getDefault()))
                // Only words that were already active (del == 0) don't count as newly added
                var isAddNew = true
                // Resolves the row id: the insert result for an unknown word, otherwise the
                // existing row's id after that row is updated.
                val id = if (tag == null) {
                    w.bookId = bookId
                    AppDatabase.instance.wordDao().addWordSync(w)
                } else {
                    when (tag.del) {
                        1 -> {
                            tag.reset(bookId)
                        }
                        0 -> {
                            if (tag.bookId != bookId) {
                                tag.bookId = bookId
                            }
                            isAddNew = false
                        }
                    }
                    AppDatabase.instance.wordDao().updateWordSync(tag)
                    tag.id
                }

                // A non-positive id counts as a failure, so the word is added to the failure text
                // instead of being logged.
                if (id > 0) {
                    w.id = id
                    if (isAddNew) {
                        val log = WordLog(
                            w.word,
                            wordId = w.id,
                            type = 1
                        )
                        try {
                            AppDatabase.instance.wordLogDao().addLog(log)
                        } catch (e: Throwable) {
                            // a failed log entry does not stop the import
                        }
                        UserDayLogUtils.addNewWordLog()
                    }

                } else {
                    failWordsStr += "${w.word}\n"
                }

                finishCount++
                val progress = 100 * (finishCount) / list.size
                LogUtils.e("progress==> $progress")
                if (progress == 100) {
                    mAddNewWordsComplete.postValue(failWordsStr)
                }
            }
        }

    }
}
