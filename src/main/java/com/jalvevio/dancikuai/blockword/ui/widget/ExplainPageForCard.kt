/*
 * Fills a card page that explains a word, choosing between two layouts. initData stores the word,
 * vocabulary entry and dictionary data, styles the text views, and then either shows the word's
 * own definition or builds a translation marked with dictionary frequency classes. On the
 * translation path, getSplitTransList must run before getIsNoTrans: it resets noTrans,
 * splitTransList and classifyLabel, and it fills the lists that the check reads. All results live
 * in fields, so each initData call recomputes them from scratch.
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
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.bean.WordDict
import com.jalvevio.dancikuai.blockword.database.Vocabulary
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.databinding.FragmentStudyLeftBinding
import com.jalvevio.dancikuai.blockword.ext.gone
import com.jalvevio.dancikuai.blockword.ext.setColorSpan
import com.jalvevio.dancikuai.blockword.ext.visible

import kotlin.text.Regex

/**
 * The binding is inflated in a field initializer, so the child views exist before any constructor
 * body runs and before initData is called.
 */
class ExplainPageForCard : FrameLayout {
    //通过LayoutInflater的形式，将布局加到这个Layout
    var mBinding: FragmentStudyLeftBinding =
        FragmentStudyLeftBinding.inflate(LayoutInflater.from(getContext()), this, true)
    private var currentWord: Word? = null
    private var correctAnswer: Vocabulary? = null
    private var correctWordDict: WordDict? = null
    private var splitTransList: List<String>? = null
    private var classifyList: List<String>? = null
    private var classifyLabel: String = ""
    private var noTrans: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Requires a non-null word, because its definition is read with !!. myTextColor colours the
     * plain text and the placeholder; vocabulary and wordDict are used only when the definition is
     * empty.
     */
    fun initData(isBackgroundImagePath:Boolean,myTextColor:Int,word: Word?,vocabulary: Vocabulary?,wordDict: WordDict?) {
        currentWord = word
        correctAnswer = vocabulary
        correctWordDict = wordDict
        mBinding.tvNoData.text = SpannableString("暂无释义")
        mBinding.tvNoData.setTextColor(myTextColor)
        mBinding.tvDefinition.setTextColor(myTextColor)
        // A shadow radius of 0 draws no shadow, so both branches leave these six views without a
        // shadow.
        if (isBackgroundImagePath) {
            mBinding.tvNoData.setShadowLayer(0f, 0f, 0f, Color.BLACK)
            mBinding.tvDefinition.setShadowLayer(0f, 0f, 0f, Color.BLACK)
            mBinding.tvGpsy.setShadowLayer(0f, 0f, 0f, Color.BLACK)
            mBinding.tvZdysy.setShadowLayer(0f, 0f, 0f, Color.BLACK)
            mBinding.tvSplitTransList.setShadowLayer(0f, 0f, 0f, Color.BLACK)
            mBinding.tvClassifyList.setShadowLayer(0f, 0f, 0f, Color.BLACK)
        } else {
            mBinding.tvNoData.setShadowLayer(0f, 0f, 0f, Color.BLACK)
            mBinding.tvDefinition.setShadowLayer(0f, 0f, 0f, Color.BLACK)
            mBinding.tvGpsy.setShadowLayer(0f, 0f, 0f, Color.BLACK)
            mBinding.tvZdysy.setShadowLayer(0f, 0f, 0f, Color.BLACK)
            mBinding.tvSplitTransList.setShadowLayer(0f, 0f, 0f, Color.BLACK)
            mBinding.tvClassifyList.setShadowLayer(0f, 0f, 0f, Color.BLACK)
        }
        // An empty definition selects the dictionary-translation layout; any non-empty definition
        // is shown as it is in clDefinitionData instead.
        if (currentWord!!.definition.length == 0) {
            mBinding.clDefinitionData.gone()
            getSplitTransList()
            getIsNoTrans()
            if (noTrans) {
                mBinding.tvNoData.visible()
                mBinding.clData.gone()
            } else {
                mBinding.tvNoData.gone()
                mBinding.clData.visible()
                val transBuilder = SpannableStringBuilder()
                if (splitTransList != null) {
                    for (item in splitTransList!!) {
                        // Segments containing % are the proportions split out of the full-width
                        // brackets; they are wrapped again in ASCII parentheses and coloured
                        // orange, so 60% becomes an orange (60%).
                        if (item.contains("%")) {
                            val percentText = SpannableString("(${item})")
                            percentText.setColorSpan(ColorUtils.getColor(R.color.colorOrange))
                            transBuilder.append(percentText)
                        } else {
                            transBuilder.append(SpannableString(item).also {
                                it.setColorSpan(myTextColor)
                            })
                        }
                    }
                }
                mBinding.tvGpsy.text = classifyLabel
                mBinding.tvGpsy.gone()
                mBinding.tvSplitTransList.text = transBuilder

                val builder = SpannableStringBuilder()
                // Only the first three classes are appended, with no separator between them.
                classifyList?.forEachIndexed { index, item ->
                    if (index < 3) {
                        builder.append(SpannableString(item).also {
                            it.setColorSpan(myTextColor)
                        })
                    }
                }
                mBinding.tvClassifyList.text = builder
                mBinding.tvClassifyList.gone()
            }
        } else {
            mBinding.clDefinitionData.visible()
            mBinding.tvNoData.gone()
            mBinding.clData.gone()
            mBinding.tvDefinition.text =
                currentWord?.definition
        }
    }

    private fun getSplitTransList() {
        classifyList = ArrayList()
        var tempTrans: String?
        noTrans = false
        splitTransList = null
        classifyLabel = ""
        if (correctWordDict?.trs_classify.isNullOrEmpty()) {
            if (correctWordDict?.trs_classify.isNullOrEmpty() && !correctAnswer?.translation.isNullOrEmpty()) {
                splitTransList = listOf(
                    if (correctAnswer?.translation == null) {
                        correctAnswer?.translation!!
                    } else {
                        correctAnswer?.translation!!
                    }
                )
            } else if (correctWordDict?.trs_classify.isNullOrEmpty() && correctAnswer?.translation.isNullOrEmpty()) {
                noTrans = true
            }
        } else {
            // Each class name from the dictionary gets its proportion inserted after it in the
            // translation. Example: classes apple（60%），fruit（40%） and translation "n. apple,
            // fruit" give n.apple（60%）,fruit（40%）\n\n, which splits into n.apple, 60%, ,fruit, 40%
            // and \n\n.
            val tempClassifyList = getVocabClassify(correctWordDict)
            // Newlines are doubled and a blank line is appended so that a class word ending a line
            // matches a space, the word and \n\n. A null translation leaves just \n\n, which
            // getIsNoTrans treats as no translation.
            tempTrans = (correctAnswer?.translation?.replace("\n", "\n\n") ?: "") + "\n\n"
            classifyList = tempClassifyList.split("，")
            classifyList?.forEach {
                // The class name is the text before the full-width bracket; the match needs a
                // leading space, which the replacement drops.
                val classifyWord = it.split("（")[0]
                tempTrans = tempTrans?.replace(" ${classifyWord},", "${it},")
                // A match followed by a full-width semicolon is rewritten with an ASCII comma.
                tempTrans = tempTrans?.replace(" ${classifyWord}；", "${it},")
                tempTrans = tempTrans?.replace(" ${classifyWord}\n\n", "${it}\n\n")
            }
            tempTrans?.let {
                splitTransList = it.split(Regex("[（）]+"))
            }
        }
    }

    /**
     * Joins the classes as tr（proportion） separated by full-width commas, skipping entries whose
     * tr is 全部; dropLast removes the trailing comma. For example, n. at 60% and v. at 40% give
     * n.（60%），v.（40%）. Returns an empty string for null data or no classes.
     */
    private fun getVocabClassify(wordDict: WordDict?): String {
        if (wordDict == null) return ""
        var result = ""
        if (wordDict.trs_classify.isNullOrEmpty()) {
            return ""
        } else {
            wordDict.trs_classify?.forEach {
                if (it.tr != "全部") {
                    val item = "${it.tr}（${it.proportion}），"
                    result += item
                }
            }
            return result.dropLast(1)
        }
    }

    /**
     * Flags no translation when the list is null or empty, or holds one element that is only \n\n,
     * only \n or empty. The label is set only when the first class is non-empty; splitting an
     * empty class string yields one empty element, so the label stays blank.
     */
    private fun getIsNoTrans() {
        if (splitTransList.isNullOrEmpty()) {
            noTrans = true
        } else if (splitTransList?.size == 1 && splitTransList!![0] == "\n\n") {
            noTrans = true
        } else if (splitTransList?.size == 1 && splitTransList!![0] == "\n") {
            noTrans = true
        } else if (splitTransList?.size == 1 && splitTransList!![0] == "") {
            noTrans = true
        }
        if (classifyList.isNullOrEmpty() || classifyList!![0] == "") {
            classifyLabel = ""
        } else {
            classifyLabel = "高频释义:"
        }
    }
}
