/*
 * Hosts one study-mode child fragment in fl_container, chosen from AppPreference.studyMethod,
 * where the values 1, 2, 4, 5 and 6 each map to a child and any other value maps to none.
 * newInstance stores the word, vocabulary, dictionary, mode and background flag in the arguments.
 * initView reads them back, builds the matching child and adds it unless the fragment manager
 * already restored one. After that the parent drives its child only through LiveEventBus: a data
 * event updates the cached fields, a next-word event forwards them on the current mode's channel,
 * a change-mode event swaps the child, and a background event forwards the flag. Because the
 * next-word event sends only cached fields, the data event has to arrive first or the child
 * receives the previous word.
 */
package com.jalvevio.dancikuai.blockword.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBFragment
import com.jalvevio.dancikuai.blockword.base.NoViewModel
import com.jalvevio.dancikuai.blockword.bean.RefreshStudyData
import com.jalvevio.dancikuai.blockword.bean.WordDict
import com.jalvevio.dancikuai.blockword.database.Vocabulary
import com.jalvevio.dancikuai.blockword.database.Word
import com.jalvevio.dancikuai.blockword.databinding.FragmentStudyBinding
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.fragment.mode.CardReversalFragment
import com.jalvevio.dancikuai.blockword.ui.fragment.mode.ChooseChineseFragment
import com.jalvevio.dancikuai.blockword.ui.fragment.mode.ChooseEnglishFragment
import com.jalvevio.dancikuai.blockword.ui.fragment.mode.QuickStudyFragment
import com.jalvevio.dancikuai.blockword.ui.fragment.mode.SayParaphrasingFragment

/**
 * Argument keys shared only by newInstance and initView of this fragment.
 */
private const val EXTRA_VOCABULARY = "extra_vocabulary"
private const val EXTRA_WORD_DICT = "extra_word_dict"
private const val EXTRA_WORD = "extra_word"
private const val EXTRA_MODE = "extra_mode"
private const val EXTRA_IS_BACKGROUND_IMAGE_PATH = "extra_is_background_image_path"

class StudyFragment : BaseVMBFragment<NoViewModel, FragmentStudyBinding>() {

    companion object {
        fun newInstance(
                curWord: Word?,
                correctAnswer: Vocabulary?,
                wordDict: WordDict?,
                mode: String,
                isBackgroundImagePath: Boolean,
        ): StudyFragment {
            val fragment = StudyFragment()
            val bundle = Bundle()
            // Word, Vocabulary and WordDict travel as Serializable; a null value is stored as null
            // and read back as null by the nullable casts in initView.
            bundle.putSerializable(EXTRA_WORD, curWord)
            bundle.putSerializable(EXTRA_VOCABULARY, correctAnswer)
            bundle.putSerializable(EXTRA_WORD_DICT, wordDict)
            bundle.putString(EXTRA_MODE, mode)
            bundle.putBoolean(EXTRA_IS_BACKGROUND_IMAGE_PATH, isBackgroundImagePath)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Defaults to 1 but is replaced from preferences in initView and changeStudyMethod; it chooses
     * both the child that is shown and the event channel used by initNextWord and setBackground.
     */
    private var studyMethod = 1
    private var mode = ""
    private var curWord: Word? =
            null
    private var correctAnswer: Vocabulary? = null
    private var wordDict: WordDict? = null
    /**
     * The child now in fl_container; changeStudyMethod removes it when another child replaces it.
     */
    private var mCurrentFragment: Fragment? = null
    private var isBackgroundImagePath = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getDataBinding(): FragmentStudyBinding {
        return FragmentStudyBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            // The nullable casts turn a missing key into null, so every child can receive null
            // word data.
            curWord = getSerializable(EXTRA_WORD) as Word?
            correctAnswer = getSerializable(EXTRA_VOCABULARY) as Vocabulary?
            wordDict = getSerializable(EXTRA_WORD_DICT) as WordDict?
            mode = getString(EXTRA_MODE, "")
            isBackgroundImagePath = getBoolean(EXTRA_IS_BACKGROUND_IMAGE_PATH)
        }
        studyMethod = AppPreference.instance.studyMethod
        // Value 3 and any other unmapped value create no child here.
        when (studyMethod) {
            1 -> {
                mCurrentFragment = QuickStudyFragment.newInstance(
                        curWord,
                        correctAnswer,
                        wordDict,
                        mode,
                        isBackgroundImagePath
                )
            }
            2 -> {
                mCurrentFragment = SayParaphrasingFragment.newInstance(
                        curWord,
                        correctAnswer,
                        wordDict,
                        mode,
                        isBackgroundImagePath
                )
            }
            4 -> {
                mCurrentFragment = CardReversalFragment.newInstance(
                        curWord,
                        correctAnswer,
                        wordDict,
                        mode,
                        isBackgroundImagePath
                )
            }
            5 -> {
                mCurrentFragment = ChooseChineseFragment.newInstance(
                        curWord,
                        correctAnswer,
                        wordDict,
                        mode,
                        isBackgroundImagePath
                )
            }
            6 -> {
                mCurrentFragment = ChooseEnglishFragment.newInstance(
                        curWord,
                        correctAnswer,
                        wordDict,
                        mode,
                        isBackgroundImagePath
                )
            }
        }
        // A child that the fragment manager restored into the container is kept, and the isAdded
        // check keeps a fragment that is already in the container from being added again.
        val restoredFragment = childFragmentManager.findFragmentById(R.id.fl_container)
        if (restoredFragment != null) {
            mCurrentFragment = restoredFragment
        } else if (!mCurrentFragment!!.isAdded) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.fl_container, mCurrentFragment!!)
            transaction.commit()
        }
    }

    /**
     * Wraps the cached word data in one RefreshStudyData and posts it only on the channel named
     * for the current method's child, for example "EVENT_BUS_REFRESH_QUICK_NEXT_WORD" when
     * studyMethod is 1; an unmapped method posts nothing.
     */
    private fun initNextWord() {
        when (studyMethod) {
            6 -> {
                val refreshStudyData =
                        RefreshStudyData(
                                curWord, correctAnswer, wordDict, mode
                        )
                LiveEventBus.get<Any>("EVENT_BUS_REFRESH_CHOOSE_ENGLISH_NEXT_WORD")
                        .post(refreshStudyData)
            }
            5 -> {
                val refreshStudyData =
                        RefreshStudyData(
                                curWord, correctAnswer, wordDict, mode
                        )
                LiveEventBus.get<Any>("EVENT_BUS_REFRESH_CHOOSE_CHINESE_NEXT_WORD").post(refreshStudyData)
            }
            4 -> {
                val refreshStudyData =
                        RefreshStudyData(
                                curWord, correctAnswer, wordDict, mode
                        )
                LiveEventBus.get<Any>("EVENT_BUS_REFRESH_CARD_REVERSAL_NEXT_WORD").post(refreshStudyData)
            }
            2 -> {
                val refreshStudyData =
                        RefreshStudyData(
                                curWord, correctAnswer, wordDict, mode
                        )
                LiveEventBus.get<Any>("EVENT_BUS_REFRESH_SAY_PARAPHRASING_NEXT_WORD")
                        .post(refreshStudyData)
            }
            1 -> {
                val refreshStudyData =
                        RefreshStudyData(
                                curWord, correctAnswer, wordDict, mode
                        )
                LiveEventBus.get<Any>("EVENT_BUS_REFRESH_QUICK_NEXT_WORD").post(refreshStudyData)
            }
        }
    }

    /**
     * Re-reads the preference and builds a fresh child from the cached word data and background
     * flag, so the new mode starts on the same word; an unmapped value yields null and leaves the
     * current child in place.
     */
    private fun changeStudyMethod() {
        studyMethod = AppPreference.instance.studyMethod
        val showFragment = when (studyMethod) {
            1 -> {
                QuickStudyFragment.newInstance(
                        curWord,
                        correctAnswer,
                        wordDict,
                        mode,
                        isBackgroundImagePath
                )
            }
            2 -> {
                SayParaphrasingFragment.newInstance(
                        curWord,
                        correctAnswer, wordDict, mode, isBackgroundImagePath
                )
            }
            4 -> {
                CardReversalFragment.newInstance(
                        curWord,
                        correctAnswer, wordDict, mode, isBackgroundImagePath
                )
            }
            5 -> {
                ChooseChineseFragment.newInstance(
                        curWord,
                        correctAnswer, wordDict, mode, isBackgroundImagePath
                )
            }
            6 -> {
                ChooseEnglishFragment.newInstance(
                        curWord,
                        correctAnswer, wordDict, mode, isBackgroundImagePath
                )
            }
            else -> null
        }
        showFragment?.let {
            // A swap happens only when the built instance differs from the current child.
            if (it != mCurrentFragment) {
                val transaction = childFragmentManager.beginTransaction()
                // The remove and the add share one transaction, so both changes are applied
                // together when it runs.
                transaction.remove(mCurrentFragment!!)
                if (!it.isAdded) {
                    // The child's class simple name is used as its tag in the container.
                    transaction
                            .add(R.id.fl_container, it, it.javaClass.simpleName)
                            .show(it)
                } else {
                    transaction.show(it)
                }
                // commitAllowingStateLoss lets the swap run even if the event arrives after state
                // was saved, though such a change can be lost on restore.
                transaction.commitAllowingStateLoss()
                // Updated only after committing, so the next swap removes this child.
                mCurrentFragment = it
            }
        }
    }

    /**
     * Forwards the cached background flag on the current method's background channel; an unmapped
     * method posts nothing.
     */
    private fun setBackground() {
        when (studyMethod) {
            6 -> {
                LiveEventBus.get<Any>("EVENT_BUS_REFRESH_CHOOSE_ENGLISH_BACKGROUND")
                        .post(isBackgroundImagePath)
            }
            5 -> {
                LiveEventBus.get<Any>("EVENT_BUS_REFRESH_CHOOSE_CHINESE_BACKGROUND")
                        .post(isBackgroundImagePath)
            }
            4 -> {
                LiveEventBus.get<Any>("EVENT_BUS_REFRESH_CARD_REVERSAL_BACKGROUND")
                        .post(isBackgroundImagePath)
            }
            2 -> {
                LiveEventBus.get<Any>("EVENT_BUS_REFRESH_SAY_PARAPHRASING_BACKGROUND")
                        .post(isBackgroundImagePath)
            }
            1 -> {
                LiveEventBus.get<Any>("EVENT_BUS_REFRESH_QUICK_BACKGROUND").post(isBackgroundImagePath)
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Only updates the cache; the child sees the new values after a later next-word or
        // change-mode event.
        LiveEventBus.get<RefreshStudyData>("EVENT_BUS_REFRESH_STUDY_FRAGMENT_DATA")
                .observe(this) {
                    curWord = it.curWord
                    correctAnswer = it.vocabulary
                    wordDict = it.wordDict
                    mode = it.mode
                }
        LiveEventBus.get<Any>("EVENT_BUS_REFRESH_STUDY_FRAGMENT_NEXT_WORD")
                .observe(this) { initNextWord() }
        LiveEventBus.get<Any>("EVENT_BUS_REFRESH_STUDY_FRAGMENT_CHANGE_MODE")
                .observe(this) { changeStudyMethod() }
        LiveEventBus.get<Boolean>("EVENT_BUS_REFRESH_STUDY_FRAGMENT_BACKGROUND")
                .observe(this) {
                    // Cached before forwarding so that a later mode change passes the same flag to
                    // the new child through newInstance.
                    isBackgroundImagePath = it!!
                    setBackground()
                }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Adds nothing to the base load; the child fragment is already created in initView.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
    }
}
