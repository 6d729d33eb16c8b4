/*
 * Serves the activity's fragments list to ViewPager2 by position, and reads the count live from
 * that list, so the list must be filled before the adapter is attached.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 学习页面适配器，主要用于viewPager2从fragment中获取
 */
class StudyPagerAdapter(val activity: StudyActivity,manager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(manager, lifecycle) {
    /**
     * Returns the instance already in the list rather than building a new one.
     */
    override fun createFragment(position: Int): Fragment = activity.fragments[position] as Fragment

    override fun getItemCount(): Int = activity.fragments.size
}
