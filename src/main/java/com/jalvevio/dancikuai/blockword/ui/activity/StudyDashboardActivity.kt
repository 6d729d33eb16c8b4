/*
 * Shows a study dashboard with the current book name, the study day count, total and today's study
 * time, and the current book's progress. initView sets up the title and buttons, then calls
 * initData. initData reads the book name from AppPreference, gets the time figures through a
 * callback from describeTotalStudyTime, and requests getStudyDashboard behind a loading indicator.
 * createObserve shows the mStudyDashboard result when it arrives, and reruns initData whenever an
 * "EVENT_BUS_REFRESH_SETTING" event is posted.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.databinding.ActivityStudyDashboardBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ext.visible
import com.jalvevio.dancikuai.blockword.extend.isEmpty
import com.jalvevio.dancikuai.blockword.extend.setEmptyToZero
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.vm.StudyDashboardViewModel
import com.jalvevio.dancikuai.blockword.utils.MyTimeUtils

class StudyDashboardActivity :
    BaseVMBActivity<StudyDashboardViewModel, ActivityStudyDashboardBinding>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, StudyDashboardActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBar()

        with(getMBinding()) {
            title.tvTitle.text = "看板"
            title.ivBack.onDebounceClick { finish() }
            ivChangeBook.onDebounceClick { StudyBookListActivity.startActivity(this@StudyDashboardActivity) }
        }

        initData()
    }

    /**
     * Rereads preferences and re-requests both data sources on every call, so the screen refreshes
     * whether initData runs at start or after a refresh event.
     */
    private fun initData() {
        with(getMBinding()) {
            val curStudyBookName = AppPreference.instance.curStudyBookName
            if (curStudyBookName.isEmpty()) {
                tvCurBook.text = "未选择单词书"
            } else {
                tvCurBook.text = curStudyBookName
            }
        }

        // The total is divided by 60 and floored, so it is treated as seconds and becomes whole
        // minutes. For example, 3725 gives 62 minutes, which splits into 1 hour and 2 minutes.
        mViewModel.describeTotalStudyTime { totalStudyTime, totalStudyDay, todayLog ->
            val setEmptyToZero = setEmptyToZero(totalStudyTime).toDouble()
            // 总分钟数
            val minutes = Math.floor(setEmptyToZero / 60)

            // Any total under 60, such as 45, floors to 0 minutes and takes this branch.
            if (minutes == 0.0) {
                // In this branch the total time shows "小于1分钟"; the day count and today's time
                // are set as in the other branch.
                getMBinding().tvTotalStudyDay.text =
                    "学习天数" + "\n" + "${setEmptyToZero(totalStudyDay)}天"
                getMBinding().tvTotalStudyTime.text = "总学习时长" + "\n" + "小于1分钟"
                getMBinding().tvTodayStudyTime.text =
                    "今日学习时长" + "\n" + MyTimeUtils.getTimeStr4(todayLog.studyTime.toInt())
            } else {
                val hours = Math.floor(minutes / 60)
                // 分钟
                val minu = Math.floor(minutes % 60)
                var timeStr = ""
                // With no whole hour, only minutes are shown. For example, 125 gives 2 minutes and
                // no hour part.
                timeStr = if (hours == 0.0) {
                    minu.toInt().toString() + "分钟"
                } else {
                    hours.toInt().toString() + "小时" + minu.toInt().toString() + "分钟"
                }
                getMBinding().tvTotalStudyDay.text =
                    "学习天数" + "\n" + "${setEmptyToZero(totalStudyDay)}天"
                getMBinding().tvTotalStudyTime.text = "总学习时长" + "\n" + timeStr
                getMBinding().tvTodayStudyTime.text =
                    "今日学习时长" + "\n" + MyTimeUtils.getTimeStr4(todayLog.studyTime.toInt())
            }
        }

        // The loading indicator opened here is dismissed only in the mStudyDashboard observer.
        showLoading()
        mViewModel.getStudyDashboard()
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.mStudyDashboard.observe(this) { dashboard ->
            dismissLoading()
            getMBinding().tvTotalWordNum.text = "总词汇量" + "\n" + "${dashboard.allUserWordsNum}词"
            // A curStudyBookId of -1 skips this block, leaving the progress text, bar and click
            // handler as they already were.
            if (dashboard.curStudyBookId != -1) {
                getMBinding().tvStudyNum.text =
                    "${dashboard.bookStudyWordsCount}/${dashboard.bookWordsCount} 词已学习"
                // bookWordsCount is passed alongside the segment list as the bar's total.
                getMBinding().segmentedColorProgress.setProgressData(
                    dashboard.segmentedColorList,
                    dashboard.bookWordsCount
                )
                getMBinding().tvStudyNum.visible()
                // Registered again on every emission, so the click opens the book from the latest
                // dashboard value.
                getMBinding().tvStudyNum.onDebounceClick {
                    StudyBookInfoActivity.startActivity(
                        this@StudyDashboardActivity, dashboard.curStudyBookName!!, dashboard.curStudyBookId, -1
                    )
                }
            }
        }

        // Any value posted on this key reruns initData. The Boolean payload itself is not read.
        LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_SETTING").observe(this) {
            initData()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getDataBinding(): ActivityStudyDashboardBinding {
        return ActivityStudyDashboardBinding.inflate(layoutInflater)
    }

}
