/*
 * Builds the study screen's pager from the activity's current word data. It creates a study
 * fragment and a movie-lines fragment, adds them to activity.fragments, and binds an adapter that
 * reads that same list. It then attaches the page listener, resets gesture handling, starts the
 * timer, draws the top view and creates the dot indicator.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import com.jalvevio.dancikuai.blockword.databinding.ActivityStudyBinding
import com.jalvevio.dancikuai.blockword.ui.fragment.MovieLinesFragment
import com.jalvevio.dancikuai.blockword.ui.fragment.StudyFragment

class InitStudyPagesTask(private val activity: StudyActivity, private val binding: ActivityStudyBinding) {

    fun initPages(){
        val word=activity.currentWord
        val correctAnswer=activity.correctAnswer
        val correctWordDict=activity.correctWordDict
        activity.studyFragment= StudyFragment.newInstance(word,correctAnswer,correctWordDict, activity.params.mode, isBackgroundImagePath = activity.isBackgroundImagePath)
        // The order of the adds sets pager positions: 0 is the study page and 1 is the movie-lines
        // page, which StudyPageChangeListener uses to switch the mask.
        activity.fragments.add(activity.studyFragment!!)
        activity.movieLinesFragment= MovieLinesFragment.newInstance(activity.currentWord,activity.correctWordDict,isBackgroundImagePath = activity.isBackgroundImagePath)
        activity.fragments.add(activity.movieLinesFragment!!)
        binding.viewPager.apply {
            adapter = StudyPagerAdapter(activity,activity.supportFragmentManager,activity.lifecycle)
            isUserInputEnabled = true
            currentItem = 0
            registerOnPageChangeCallback(StudyPageChangeListener(activity,binding))
            // This is set after both adds, so with two fragments the limit is 2 and both pages
            // stay alive off-screen.
            offscreenPageLimit = activity.fragments.size
        }

        // The old listener is removed first, so for study methods above 2 the detector is left
        // with no gesture listener.
        binding.viewGestureDetector.removeGestureListener()
        if (activity.studyMethod <= 2) {
            binding.viewGestureDetector.setGestureListener(activity.listener)
        }
        //启动计时器
        activity.startTimer()

        // currentWord must be non-null here, or the !! throws.
        activity.initTopView(activity.currentWord!!, false, false)

        //创建底部小圆点
        activity.createDotsIndicator()
    }
}

fun initDataUi(activity: StudyActivity, binding: ActivityStudyBinding) = InitStudyPagesTask(activity, binding).initPages()
