/*
 * Builds the numbers for a study dashboard from the word database and the stored preferences,
 * doing the reads on IO coroutines in viewModelScope. getStudyDashboard matches the current study
 * book's word list against the user's saved words and sorts the matches into five familiarity
 * bands for a segmented colored bar. It then publishes one StudyDashboard through mStudyDashboard.
 * describeTotalStudyTime instead reads study totals and today's log and hands them to a callback
 * on the main thread. The two methods share no state and can be called in any order.
 */
package com.jalvevio.dancikuai.blockword.ui.vm

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.jalvevio.dancikuai.blockword.base.BaseViewModel
import com.jalvevio.dancikuai.blockword.bean.StudyDashboard
import com.jalvevio.dancikuai.blockword.database.UserDayLog
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.database.db.AppDatabase
import com.jalvevio.dancikuai.blockword.ext.fromJson
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.widget.SegmentedColorProgressBarView
import com.jalvevio.dancikuai.blockword.utils.MyTimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StudyDashboardViewModel:BaseViewModel() {
    /**
     * Observers get one complete StudyDashboard per getStudyDashboard call, posted only after the
     * whole computation has finished.
     */
    val mStudyDashboard = MutableLiveData<StudyDashboard>()
    /**
     * The body is empty, so nothing loads until a caller invokes getStudyDashboard or
     * describeTotalStudyTime.
     */
    override fun start() {

    }

    fun getStudyDashboard(){
        viewModelScope.launch (Dispatchers.IO) {
            //获取所有单词
            val allWords = AppDatabase.getInstance().wordDao().getAllWordsSync() as ArrayList<Word>
            //当前下载词库或本地词库ID，名称
            val curStudyBookId = AppPreference.getInstance().curStudyBookId
            val curStudyBookName = AppPreference.getInstance().curStudyBookName

            // Starts at 1, not 0, and stays 1 when no book is selected or the book's stored list
            // is empty.
            var curStudyBookWordsNum = 1//当前学习词库词数
            var curStudyBookLearnedNum = 0//当前学习词库已学词数
            var colorData: ArrayList<SegmentedColorProgressBarView.SegmentedColor> = arrayListOf()
            //用户总共拥有的单词数量
            var userAllLearnedNum = allWords.size

            // A value of -1 means no current book. The book counts then stay 1 and 0 and colorData
            // stays empty, but the user's total word count is still posted.
            if (curStudyBookId != -1) {

                //当前学习词库所有单词列表
                val curStudyBookListJson = AppPreference.getInstance()
                    .getLocalStudyBookList(curStudyBookName!!, curStudyBookId)

                // An empty stored list skips the breakdown in the same way as having no book.
                if (curStudyBookListJson.isNotEmpty()) {
                    val studyBookWords = fromJson(
                        curStudyBookListJson,
                        object : TypeToken<ArrayList<String>>() {}
                    )

                    //用户所有0-1000学习到的单词
                    var stage0WordList: ArrayList<String> = arrayListOf()//0-200
                    var stage1WordList: ArrayList<String> = arrayListOf()//200-400
                    var stage2WordList: ArrayList<String> = arrayListOf()//400-600
                    var stage3WordList: ArrayList<String> = arrayListOf()//600-800
                    var stage4WordList: ArrayList<String> = arrayListOf()//800-1000

                    // Keyed by word text, so if two Word rows share the same text, the later one
                    // in allWords wins.
                    val userLearnedWords = HashMap<String, Word>()

                    //将用户所有单词转map
                    allWords.forEach {
                        userLearnedWords[it.word] = it
                    }


                    // Book words the user has never saved are not counted. Neither are words with
                    // familiarity 0 or below, since they match no band. A word listed twice in the
                    // book is counted twice.
                    studyBookWords?.forEach { bookWord ->
                        val findWord = userLearnedWords[bookWord]
                        findWord?.let {
                            // The bands are checked from the highest threshold down, so each word
                            // lands in exactly one. For example, 650 fails the 800 check and goes
                            // to stage3 (600–799), while 200 goes to stage1 and 199 goes to
                            // stage0.
                            when {
                                it.familiarity >= 800 -> {
                                    stage4WordList.add(it.word)
                                }
                                it.familiarity >= 600 -> {
                                    stage3WordList.add(it.word)
                                }
                                it.familiarity >= 400 -> {
                                    stage2WordList.add(it.word)
                                }
                                it.familiarity >= 200 -> {
                                    stage1WordList.add(it.word)
                                }
                                it.familiarity > 0 -> {
                                    stage0WordList.add(it.word)
                                }
                            }
                        }
                    }

                    //当前学习词库词数
                    curStudyBookWordsNum = studyBookWords?.size?:1

                    // The learned count is simply the sum of the five band sizes, so it never
                    // exceeds the number of book entries.
                    curStudyBookLearnedNum = stage4WordList.size +
                            stage3WordList.size +
                            stage2WordList.size +
                            stage1WordList.size +
                            stage0WordList.size


                    // The segments run in ascending band order, 0 to 4, each weighted by its word
                    // count with its own color. For example, band sizes 3, 0, 2, 0, 1 give segment
                    // values 3f, 0f, 2f, 0f, 1f.
                    colorData = arrayListOf(
                        SegmentedColorProgressBarView.SegmentedColor(
                            stage0WordList.size.toFloat(),
                            Color.parseColor("#53E2B4")
                        ),
                        SegmentedColorProgressBarView.SegmentedColor(
                            stage1WordList.size.toFloat(),
                            Color.parseColor("#3AC8F0")
                        ),
                        SegmentedColorProgressBarView.SegmentedColor(
                            stage2WordList.size.toFloat(),
                            Color.parseColor("#B65BE7")
                        ),
                        SegmentedColorProgressBarView.SegmentedColor(
                            stage3WordList.size.toFloat(),
                            Color.parseColor("#FE406C")
                        ),
                        SegmentedColorProgressBarView.SegmentedColor(
                            stage4WordList.size.toFloat(),
                            Color.parseColor("#FF953F")
                        )
                    )

                }
            }



            // Switching to Main before posting means the value is set from the main thread.
            withContext(Dispatchers.Main){
                mStudyDashboard.postValue(
                    StudyDashboard(
                        curStudyBookId = curStudyBookId,
                        curStudyBookName = curStudyBookName,
                        bookWordsCount = curStudyBookWordsNum,
                        bookStudyWordsCount = curStudyBookLearnedNum,
                        segmentedColorList = colorData,
                        allUserWordsNum = userAllLearnedNum
                    )
                )
            }
        }

    }



    /**
     * The callback receives the total study time and the number of study days as nullable values
     * straight from the DAO. It also receives today's log, or a fresh UserDayLog when today has
     * none. It runs on the main thread after all three queries finish.
     */
    fun describeTotalStudyTime(successBlock: (Long?,Int?,UserDayLog) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val time = AppDatabase.getInstance().userDayLogDao().getTotalStudyTime()
            val num = AppDatabase.getInstance().userDayLogDao().getAllStudyDay()
            val todayLog = AppDatabase.getInstance().userDayLogDao().getLogByDayTime(MyTimeUtils.getToday())?:
            UserDayLog()
            withContext(Dispatchers.Main) {
                successBlock(time,num,todayLog)
            }
        }
    }
}
