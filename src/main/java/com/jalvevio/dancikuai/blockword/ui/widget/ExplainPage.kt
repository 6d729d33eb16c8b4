/*
 * A FrameLayout that shows the explanation side of a study card: either the word's own definition
 * or, when that is empty, its translation split into pieces, with part-of-speech labels tagged by
 * their proportion. initData is the single entry point; it keeps the word, vocabulary entry and
 * dictionary data in fields, styles the text views, then picks which container is visible. On the
 * translation path it must call getSplitTransList before getIsNoTrans, because the second only
 * reads the splitTransList and classifyList that the first resets and fills. getSplitTransList
 * relies on getVocabClassify to build the joined classification string.
 */
package com.jalvevio.dancikuai.blockword.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.blankj.utilcode.util.ColorUtils
import com.orhanobut.logger.Logger
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.bean.WordDict
import com.jalvevio.dancikuai.blockword.database.Vocabulary
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.databinding.FragmentStudyLeftBinding
import com.jalvevio.dancikuai.blockword.ext.gone
import com.jalvevio.dancikuai.blockword.ext.setColorSpan
import com.jalvevio.dancikuai.blockword.ext.toJson
import com.jalvevio.dancikuai.blockword.ext.visible

class ExplainPage : FrameLayout {

    /**
     * Inflated in every constructor and attached to this view, so it is ready before initData
     * runs.
     */
    var mBinding: FragmentStudyLeftBinding

    private var correctAnswer: Vocabulary? = null
    private var currentWord: Word? = null
    private var correctWordDict: WordDict? = null
    private var classifyList: List<String>? = null
    private var splitTransList: List<String>? = null
    private var noTrans = false //无释义：翻译为空或仅有换行
    /**
     * Set by getIsNoTrans to a heading only when classifyList has a non-empty first entry;
     * otherwise blank.
     */
    private var classifyLabel = ""

    constructor(context: Context) : super(context) {
        mBinding =
            FragmentStudyLeftBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mBinding =
            FragmentStudyLeftBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mBinding =
            FragmentStudyLeftBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Requires a non-null word, since its definition is read with !!; vocabulary and wordDict may
     * be null and then lead to the no-data text unless the dictionary has classifications.
     */
    fun initData(
        isBackgroundImagePath: Boolean,
        myTextColor: Int,
        word: Word?,
        vocabulary: Vocabulary?,
        wordDict: WordDict?
    ) {
        currentWord = word
        correctAnswer = vocabulary
        correctWordDict = wordDict

        val explainLeftBind = mBinding

        val tvNoData = SpannableString("暂无释义")
        explainLeftBind.tvNoData.text = tvNoData
        explainLeftBind.tvNoData.setTextColor(myTextColor)
        explainLeftBind.tvDefinition.setTextColor(myTextColor)
        // A shadow radius of 0 clears the shadow layer, so each text view is drawn without a
        // shadow.
        if (isBackgroundImagePath) {
            explainLeftBind.tvNoData.setShadowLayer(0f, 0f, 0f, Color.BLACK)
            explainLeftBind.tvDefinition.setShadowLayer(0f, 0f, 0f, Color.BLACK)
            explainLeftBind.tvGpsy.setShadowLayer(0f, 0f, 0f, Color.BLACK)
            explainLeftBind.tvZdysy.setShadowLayer(0f, 0f, 0f, Color.BLACK)
            explainLeftBind.tvSplitTransList.setShadowLayer(0f, 0f, 0f, Color.BLACK)
            explainLeftBind.tvClassifyList.setShadowLayer(0f, 0f, 0f, Color.BLACK)
        } else {
            explainLeftBind.tvNoData.setShadowLayer(
                0.0f,
                0.0f,
                0.0f,
                Color.BLACK
            )
            explainLeftBind.tvDefinition.setShadowLayer(
                0.0f,
                0.0f,
                0.0f,
                Color.BLACK
            )
            explainLeftBind.tvGpsy.setShadowLayer(0.0f, 0.0f, 0.0f, Color.BLACK)
            explainLeftBind.tvZdysy.setShadowLayer(0.0f, 0.0f, 0.0f, Color.BLACK)
            explainLeftBind.tvSplitTransList.setShadowLayer(
                0.0f,
                0.0f,
                0.0f,
                Color.BLACK
            )
            explainLeftBind.tvClassifyList.setShadowLayer(
                0.0f,
                0.0f,
                0.0f,
                Color.BLACK
            )
        }
        if (currentWord!!.definition.isEmpty()) {
            explainLeftBind.clDefinitionData.gone()
            // Order matters: this call resets and fills the lists and flag that the next call
            // checks.
            getSplitTransList()
            getIsNoTrans()
            if (noTrans) {
                explainLeftBind.tvNoData.visible()
                explainLeftBind.clData.gone()
            } else {
                explainLeftBind.tvNoData.gone()
                explainLeftBind.clData.visible()
                val sBuilder = SpannableStringBuilder()
                Logger.json(splitTransList?.toJson())
                if (splitTransList != null) {
                    for (strTr in splitTransList!!) {
                        // Split pieces that contain "%" are the proportions that sat inside
                        // full-width parentheses. For example, "苹果 n.（45%）," splits into "苹果 n.",
                        // "45%" and ",", and the middle piece is shown as "(45%)" in orange.
                        if (strTr.contains("%")) {
                            val span = SpannableString("($strTr)")
                            span.setColorSpan(
                                ColorUtils.getColor(R.color.colorOrange)
                            )
                            sBuilder.append(span)
                        } else {
                            val span = SpannableString(strTr)
                            span.setColorSpan(myTextColor)
                            sBuilder.append(span)
                        }
                    }
                }
                explainLeftBind.tvGpsy.text = classifyLabel
                explainLeftBind.tvSplitTransList.text = sBuilder

                val classifyBuilder = SpannableStringBuilder()
                var index = 0
                if (classifyList != null) {
                    for (classify in classifyList!!) {
                        // Only the first three classifications are appended. index keeps counting
                        // past them but has no other effect.
                        if (index < 3) {
                            val span = SpannableString(classify)
                            span.setColorSpan(myTextColor)
                            classifyBuilder.append(span)
                        }
                        index++
                    }
                }
                // Entries are joined with no separator, so the text shows them back to back.
                explainLeftBind.tvClassifyList.text = classifyBuilder
            }
        } else {
            // A non-empty definition is shown as it is, and the translation views are hidden.
            explainLeftBind.clDefinitionData.visible()
            explainLeftBind.tvNoData.gone()
            explainLeftBind.clData.gone()
            explainLeftBind.tvDefinition.text = currentWord?.definition
        }
    }

    /**
     * Clears all derived state first so that nothing from the previously shown word carries over.
     */
    private fun getSplitTransList() {
        classifyList = ArrayList()
        noTrans = false
        splitTransList = null
        classifyLabel = ""

        // With no classification data, the whole translation becomes one piece. It is flagged as
        // missing only when the translation is also empty.
        if (correctWordDict?.trs_classify.isNullOrEmpty()) {
            if (!correctAnswer?.translation.isNullOrEmpty()) {
                splitTransList = listOf(correctAnswer?.translation ?: "")
            }
            if (correctWordDict?.trs_classify.isNullOrEmpty() && correctAnswer?.translation.isNullOrEmpty()) {
                noTrans = true
            }
        } else {
            val transClassify = getVocabClassify(correctWordDict!!)
            // Doubling each newline and appending "\n\n" means every line ends in "\n\n", so the
            // third replacement below can also match a label at the very end.
            var text = (correctAnswer?.translation?.replace("\n", "\n\n") ?: "") + "\n\n"
            // Splits on the full-width comma, which is the separator that getVocabClassify writes.
            classifyList = transClassify.split("，")
            // 把释义中的词性替换为带占比的分类
            classifyList?.forEach {
                // s[0] is the label before "（". For "n.（45%）", the text " n.," or " n.；" becomes
                // "n.（45%）,", and " n.\n\n" becomes "n.（45%）\n\n". The leading space is dropped.
                val s = it.split("（")
                if (text != null) {
                    text =
                        text!!.replace(" " + s[0] + ",", "$it,")
                }
                if (text != null) {
                    text =
                        text!!.replace(" " + s[0] + "；", "$it,")
                }
                if (text != null) {
                    text =
                        text!!.replace(" " + s[0] + "\n\n", "$it\n\n")
                }
            }
            if (text != null) {
                // Splits on runs of full-width parentheses, which leaves each proportion as its
                // own piece for the "%" check in initData.
                splitTransList = text!!.split("[（）]+".toRegex())
            }
        }
    }

    /**
     * Joins every classification except the one whose tr is "全部". For example, n. at 45% and v. at
     * 30% give "n.（45%），v.（30%）"; a null or empty list gives "".
     */
    private fun getVocabClassify(wordDict: WordDict?): String {
        if (wordDict == null) {
            return ""
        }
        var result = ""
        if (wordDict.trs_classify.isNullOrEmpty()) {
            return ""
        }
        for (bean in wordDict.trs_classify) {
            if (bean.tr == "全部") {
                continue
            }
            result += "${bean.tr}（${bean.proportion}），" // 直接展示，不处理数据
        }
        // Removes the trailing full-width comma added after the last entry.
        if (result.isNotEmpty()) {
            result = result.substring(0, result.length - 1)
        }
        return result
    }

    /**
     * Sets noTrans when the list is null or empty, or when its only piece is "", "\n" or "\n\n".
     * It never clears a flag that is already set.
     */
    private fun getIsNoTrans() {
        if (splitTransList.isNullOrEmpty()) {
            noTrans = true
        }

        if (splitTransList != null && splitTransList!!.size == 1) {
            if (splitTransList!![0] == "\n\n") {
                noTrans = true
            }

            if (splitTransList!![0] == "\n") {
                noTrans = true
            }

            if (splitTransList!![0] == "") {
                noTrans = true
            }
        }

        // Also fills the label used by tvGpsy, since classifyList is already final at this point.
        classifyLabel = when {
            (classifyList.isNullOrEmpty()) -> {
                ""
            }

            (classifyList!![0] == "") -> {
                ""
            }

            else -> {
                "高频释义:"
            }
        }
    }

}
