/*
 * Shows an explanation of one word, passed in as an intent extra, written in the voice of a
 * teacher the user picks from a row of labels. initView reads the word, closes the screen if it is
 * missing, fills the label list from MyTool and requests the explanation from
 * WordExplainViewModel. Each label tap requests it again with that teacher's id. createObserve
 * handles every result: when need_vip is 0 it renders the Markdown text or a placeholder message,
 * otherwise it hides the content and shows a colored membership prompt. curTeacherIndex and
 * curTeacher carry the chosen teacher from the click handler to the request and the observer's
 * messages.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder

import com.blankj.utilcode.util.ColorUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.just.agentweb.AgentWeb
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.bean.TeacherItem
import com.jalvevio.dancikuai.blockword.databinding.ActivityWordAiExplainBinding
import com.jalvevio.dancikuai.blockword.ext.setColorSpan
import com.jalvevio.dancikuai.blockword.ext.gone
import com.jalvevio.dancikuai.blockword.ext.visible
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.ui.adapter.TeacherListLabelAdapter
import com.jalvevio.dancikuai.blockword.ui.vm.WordExplainViewModel
import com.jalvevio.dancikuai.blockword.utils.MyTool

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonPlugin
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.ext.tables.TablePlugin

class AiWordExplainActivity :
    BaseVMBActivity<WordExplainViewModel, ActivityWordAiExplainBinding>() {

    private lateinit var mAgentWeb: AgentWeb
    private var word: String? = null
    /**
     * Sent as the teacher id on the first request, before any label is tapped; after a tap it
     * holds the item's id, not its list position.
     */
    private var curTeacherIndex: Int = 100
    /**
     * Used only in the placeholder and membership messages, so it must be updated before a new
     * result arrives.
     */
    private var curTeacher: String = "单词块老师"

    private val mLabelAdapter by lazy { TeacherListLabelAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        word = intent.getStringExtra(EXTRA_WORD)
        setStatusBar()
        // A null or empty word finishes the screen without any request, which is what makes the
        // later word!! calls hold.
        if (!word.isNullOrEmpty()) {
            mBinding.title.tvTitle.text = "老师讲解${word}"
            mBinding.title.ivBack.onDebounceClick { finish() }
            val teacherList = MyTool.getTeacherList()
            // Only the first label starts highlighted; the others keep whatever isSelect MyTool
            // returned.
            teacherList[0].isSelect = true

            // Labels flow left to right and wrap into new rows; vertical scrolling is turned off
            // so the list does not scroll on its own inside the page.
            mBinding.rvLabel.layoutManager =
                object : FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
                    override fun canScrollVertically(): Boolean {
                        // 禁用纵向滚动
                        return false
                    }
                }
            mBinding.rvLabel.adapter = mLabelAdapter
            mLabelAdapter.submitList(teacherList)
            mLabelAdapter.setOnItemClickListener { _, _, position ->
                val item = mLabelAdapter.getItem(position) ?: return@setOnItemClickListener
                val items = mLabelAdapter.items
                // Rewrites every item so that only the tapped position has isSelect true; the cast
                // expects every adapter item to be a TeacherItem.
                items.forEachIndexed { index, any ->
                    (any as TeacherItem).isSelect = index == position
                }
                mLabelAdapter.submitList(items)
                // Both fields are set before the request so that the observer's messages name the
                // newly chosen teacher.
                curTeacherIndex = item.id
                curTeacher = item.teacher
                mViewModel.getWordExplain(word!!, curTeacherIndex)
            }

            mViewModel.getWordExplain(word!!, curTeacherIndex)
        } else {
            finish()
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.mWordExplain.observe(this) { wordExplanation ->
            if (wordExplanation.need_vip == 0) {
                mBinding.clBuyVip.gone()
                mBinding.nsv.visible()
                if (wordExplanation.explain.isNullOrEmpty()) {
                    mBinding.tvLoading.text =
                        "单词" + word + "的" + curTeacher + "讲解正在努力编写中，敬请期待哟~"
                    mBinding.tvLoading.visible()
                    mBinding.tvMarkwon.gone()
                } else {
                    // A new Markwon instance with table support is built for each result; the
                    // theme and span hooks leave the defaults unchanged.
                    val markwon = Markwon.builder(this)
                        .usePlugin(TablePlugin.create(this))
                        .usePlugin(object : AbstractMarkwonPlugin() {
                            override fun configure(registry: MarkwonPlugin.Registry) {
                                registry.require(CorePlugin::class.java)
                            }

                            override fun configureTheme(builder: MarkwonTheme.Builder) {

                            }

                            override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {

                            }
                        })
                        .build()
                    markwon.setMarkdown(mBinding.tvMarkwon, wordExplanation.explain)

                    mBinding.tvLoading.gone()
                    mBinding.tvMarkwon.visible()
                }
            } else {
                mBinding.clBuyVip.visible()
                mBinding.nsv.gone()
                // The prompt is built from four parts in order, and only index 1, the teacher
                // name, gets color_ffa000; every other part gets color_303030.
                val tips = mutableListOf<String>()
                tips.add("成为会员，解锁")
                tips.add(curTeacher)
                tips.add("对单词$word 的精彩幽默讲解,让你捧腹大笑的同时，把单词记得牢牢的")
                tips.add("\uD83D\uDE0E\uD83E\uDD73\uD83E\uDD70")
                val ssbTips = SpannableStringBuilder()
                tips.forEachIndexed { index, s ->
                    val ssb = SpannableString(s)
                    if (index == 1)
                        ssb.setColorSpan(ColorUtils.getColor(R.color.color_ffa000))
                    else
                        ssb.setColorSpan(ColorUtils.getColor(R.color.color_303030))
                    ssbTips.append(ssb)
                }
                mBinding.tvVipTips.text = ssbTips

                // Runs on each membership result, setting the button's click handler again each
                // time.
                mBinding.tvBuyVip.onDebounceClick {
                    BuyVipActivity.startActivity(this)
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getDataBinding(): ActivityWordAiExplainBinding {
        return ActivityWordAiExplainBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Key shared by startActivity, which writes the word, and initView, which reads it back.
         */
        const val EXTRA_WORD = "extra_word"

        @JvmStatic
        fun startActivity(context: Context, word: String) {
            val intent = Intent(context, AiWordExplainActivity::class.java)
            intent.putExtra(EXTRA_WORD, word)
            context.startActivity(intent)
        }
    }
}
