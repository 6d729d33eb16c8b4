/*
 * Keeps the dot indicator, the background overlays and the activity's scroll flag in step with the
 * pager's page and scroll state.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import androidx.viewpager2.widget.ViewPager2

import com.jalvevio.dancikuai.blockword.databinding.ActivityStudyBinding
import com.jalvevio.dancikuai.blockword.ext.gone
import com.jalvevio.dancikuai.blockword.ext.visible

/**
 * 分页view变化监听器
 */
class StudyPageChangeListener(private val activity: StudyActivity, private val binding: ActivityStudyBinding) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.selectDot(position)
        // With a background image, page 0 shows the mask and every later page swaps it for the
        // blur; without one, both overlays stay hidden on all pages.
        if (position==0){
            //第一页
            if (activity.isBackgroundImagePath){
                binding.viewMask.visible()
                binding.blurView.gone()
            }else{
                binding.viewMask.gone()
                binding.blurView.gone()
            }
        }else{
            //从第二页开始去除遮罩
            if (activity.isBackgroundImagePath){
                binding.viewMask.gone()
                binding.blurView.visible()
            }else{
                binding.viewMask.gone()
                binding.blurView.gone()
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // This is true while dragging or settling and false only once the pager is idle.
        activity.isViewPagerScroll = state != ViewPager2.SCROLL_STATE_IDLE
    }
}
