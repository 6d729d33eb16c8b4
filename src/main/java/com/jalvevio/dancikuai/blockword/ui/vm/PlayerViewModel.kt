/*
 * Loads the word list for one of four word sources, ordered by a sort mode the user saved, and
 * publishes it to observers through mWordsList. loadWords reads the selected book id and sort code
 * from AppPreference on each call. It picks one of the word DAO queries from the sort code first
 * and the source code second. It runs the query on the IO dispatcher and posts the result from the
 * main dispatcher. The view model keeps no state besides the last list posted.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvevio.dancikuai.blockword.base.BaseViewModel
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayerViewModel : BaseViewModel() {

    /**
     * Holds the result of the latest loadWords call. Each call replaces the whole list rather than
     * merging into it, and observers receive an empty list when the codes match no branch.
     */
    val mWordsList = MutableLiveData<ArrayList<Word>>()
    /**
     * Does nothing, so no words are loaded until a caller invokes loadWords with a source code.
     */
    override fun start() {

    }

    // sortType: 1/2 create time desc/asc, 3/4 update time desc/asc, 5/6 familiarity asc/desc
    // bookType: 0 current book, 1 forgotten, 2 mistakable, 3 liked
    fun loadWords(bookType: Int){
        // The queries run on the IO dispatcher inside viewModelScope, off the main thread, and the
        // work is tied to this view model's scope.
        viewModelScope.launch(Dispatchers.IO) {
            // Both preferences are read on every call, so a changed sort or book takes effect on
            // the next load. selectId is passed only to the bookType 0 queries; the other sources
            // ignore it.
            val selectId = AppPreference.getInstance().selectedUserBookId
            val sortType = AppPreference.getInstance().indexWordsSort
            // Starts empty, so any sortType outside 1–6 or bookType outside 0–3 falls through
            // every branch and an empty list is posted. For example, sortType 7 with bookType 1
            // gives an empty list.
            var dbResult = ArrayList<Word>()
            // The outer branch fixes the order and the inner branch fixes the source. For example,
            // sortType 4 with bookType 2 calls findMistakableWordsUpdateTimeAsc.
            when(sortType){
                1 -> {
                    when(bookType){
                        0 -> dbResult = AppDatabase.getInstance().wordDao().findUserCurBookWordsCreateTimeDescSync2(selectId) as ArrayList<Word>
                        1 -> dbResult = AppDatabase.getInstance().wordDao().findForgetWordsCreateTimeDesc() as ArrayList<Word>
                        2 -> dbResult = AppDatabase.getInstance().wordDao().findMistakableWordsCreateTimeDesc() as ArrayList<Word>
                        3 -> dbResult = AppDatabase.getInstance().wordDao().findUserLikeWordsCreateTimeDesc() as ArrayList<Word>
                    }
                }
                2 -> {
                    when(bookType){
                        0 -> dbResult = AppDatabase.getInstance().wordDao().findUserCurBookWordsCreateTimeAscSync2(selectId) as ArrayList<Word>
                        1 -> dbResult = AppDatabase.getInstance().wordDao().findForgetWordsCreateTimeAsc() as ArrayList<Word>
                        2 -> dbResult = AppDatabase.getInstance().wordDao().findMistakableWordsCreateTimeAsc() as ArrayList<Word>
                        3 -> dbResult = AppDatabase.getInstance().wordDao().findUserLikeWordsCreateTimeAsc() as ArrayList<Word>
                    }
                }
                3 -> {
                    when(bookType){
                        0 -> dbResult = AppDatabase.getInstance().wordDao().findUserCurBookWordsUpdateTimeDescSync2(selectId) as ArrayList<Word>
                        1 -> dbResult = AppDatabase.getInstance().wordDao().findForgetWordsUpdateTimeDesc() as ArrayList<Word>
                        2 -> dbResult = AppDatabase.getInstance().wordDao().findMistakableWordsUpdateTimeDesc() as ArrayList<Word>
                        3 -> dbResult = AppDatabase.getInstance().wordDao().findUserLikeWordsUpdateTimeDesc() as ArrayList<Word>
                    }
                }
                4 -> {
                    when(bookType){
                        0 -> dbResult = AppDatabase.getInstance().wordDao().findUserCurBookWordsUpdateTimeAscSync2(selectId) as ArrayList<Word>
                        1 -> dbResult = AppDatabase.getInstance().wordDao().findForgetWordsUpdateTimeAsc() as ArrayList<Word>
                        2 -> dbResult = AppDatabase.getInstance().wordDao().findMistakableWordsUpdateTimeAsc() as ArrayList<Word>
                        3 -> dbResult = AppDatabase.getInstance().wordDao().findUserLikeWordsUpdateTimeAsc() as ArrayList<Word>
                    }
                }
                5 -> {
                    when(bookType){
                        0 -> dbResult = AppDatabase.getInstance().wordDao().findUserCurBookWordsFamiliarityAscSync(selectId) as ArrayList<Word>
                        1 -> dbResult = AppDatabase.getInstance().wordDao().findForgetWordsFamiliarityAsc() as ArrayList<Word>
                        2 -> dbResult = AppDatabase.getInstance().wordDao().findMistakableWordsFamiliarityAsc() as ArrayList<Word>
                        3 -> dbResult = AppDatabase.getInstance().wordDao().findUserLikeWordsFamiliarityAsc() as ArrayList<Word>
                    }
                }
                6 -> {
                    when(bookType){
                        0 -> dbResult = AppDatabase.getInstance().wordDao().findUserCurBookWordsFamiliarityDescSync(selectId) as ArrayList<Word>
                        1 -> dbResult = AppDatabase.getInstance().wordDao().findForgetWordsFamiliarityDesc() as ArrayList<Word>
                        2 -> dbResult = AppDatabase.getInstance().wordDao().findMistakableWordsFamiliarityDesc() as ArrayList<Word>
                        3 -> dbResult = AppDatabase.getInstance().wordDao().findUserLikeWordsFamiliarityDesc() as ArrayList<Word>
                    }
                }
            }
            // Switches to the main dispatcher before publishing, so observers receive the list on
            // the main thread.
            withContext(Dispatchers.Main){
                mWordsList.postValue(dbResult)
            }
        }
    }
}
