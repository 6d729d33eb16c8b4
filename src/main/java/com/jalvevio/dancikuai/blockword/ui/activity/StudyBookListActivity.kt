/*
 * Shows the study books as swipeable pages with a matching tab strip. Each entry of
 * MyTool.getBookList() becomes one StudyBookChildFragment in fragments, which a
 * FragmentStateAdapter serves by position. TabLayoutMediator builds a custom TextView tab for each
 * position, titled from the same bookList. A page-change callback then bolds the selected tab.
 * Both lists are indexed by the same position, so they must stay equal in length and order.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.base.NoViewModel
import com.jalvevio.dancikuai.blockword.databinding.ActivityStudyBookListBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ui.fragment.StudyBookChildFragment
import com.jalvevio.dancikuai.blockword.utils.MyTool

class StudyBookListActivity : BaseVMBActivity<NoViewModel, ActivityStudyBookListBinding>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, StudyBookListActivity::class.java))
        }
    }

    /**
     * Filled once in initView, in bookList order, and read by index in the adapter and in the page
     * callback.
     */
    private val fragments = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        val mBinding = getMBinding()
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.colorWhite)
            .navigationBarColor(R.color.colorWhite)
            .keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()

        mBinding.clTitle.setBackgroundColor(getColor(R.color.colorWhite))
        mBinding.tvTitle.text = "单词书"
        mBinding.ivBack.onDebounceClick { finish() }
        mBinding.ivSearch.onDebounceClick { SearchStudyBookActivity.startActivity(this) }

        // The order of this list sets the tab order. An empty list gives the adapter zero items
        // and no tabs.
        val bookList = MyTool.getBookList()
        for (item in bookList) {
            fragments.add(StudyBookChildFragment.newInstance(item))
        }

        // viewPager2是否支持左右滑动，true 支持
        mBinding.viewPager.isUserInputEnabled = true
        // createFragment returns the prebuilt instance instead of making a new one. Page n
        // therefore always shows the fragment for bookList[n].
        mBinding.viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }

        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Walks every tab and bolds only the one at the selected position, resetting the
            // others to normal weight. Selecting page 2 of 4 bolds tab 2 and unbolds tabs 0, 1 and
            // 3. The size is 16 in both branches, so only the weight changes, and tabs without a
            // TextView custom view are skipped by the null-safe calls.
            override fun onPageSelected(position: Int) {
                val size = fragments.size
                for (i in 0 until size) {
                    val tab = mBinding.tabLayout.getTabAt(i)
                    val textView = tab?.customView as TextView?
                    if (tab != null && tab.position == position) {
                        textView?.textSize = 16f
                        textView?.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        textView?.textSize = 16f
                        textView?.typeface = Typeface.DEFAULT
                    }
                }
            }
        })

        // attach() runs this lambda once per adapter item. The custom TextView set below repeats
        // the title and carries the styling.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            tab.text = bookList[position].title
            val textView = TextView(this)
            // ColorStateList uses the first state set that matches. The empty set matches every
            // state, so it must come after state_selected, or selected tabs would never get the
            // first color.
            val states =
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
            val colors = intArrayOf(
                Color.parseColor("#060F26"),
                Color.parseColor("#65656F")
            )
            val csl = ColorStateList(states, colors)
            textView.text = bookList[position].title
            textView.textSize = 16f
            textView.gravity = Gravity.CENTER
            textView.setTextColor(csl)
            tab.customView = textView
        }.attach()

        // Lets ViewPager2 keep up to the total page count on each side of the current page
        // created, instead of rebuilding pages as they scroll away.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.viewPager.currentItem = 0
    }

    override fun createObserve() {
        super.createObserve()
    }

    override fun getDataBinding(): ActivityStudyBookListBinding {
        return ActivityStudyBookListBinding.inflate(layoutInflater)
    }
}
