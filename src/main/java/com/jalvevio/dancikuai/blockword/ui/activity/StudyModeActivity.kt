/*
 * Lets the user pick one of five study methods with switches and saves the choice as a number in
 * AppPreference. initView first reads the saved number and checks the matching switch, then
 * attaches the listeners, so restoring the screen writes nothing and posts no event. When a switch
 * turns on, its listener stores that switch's number, turns the other four switches off and posts
 * true on the "EVENT_BUS_STUDY_MODE_CHANGE" channel so other screens can react. In this way the
 * switches act as a hand-kept radio group.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.databinding.ActivityStudyModeBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.vm.SettingViewModel

/**
 * Uses SettingViewModel only as the base class's type argument; all logic is in the view setup.
 */
class StudyModeActivity :
    BaseVMBActivity<SettingViewModel, ActivityStudyModeBinding>() {

    /**
     * Holds the method number read from AppPreference when the view is built, with 1 until then;
     * it is not updated when a switch changes.
     */
    private var studyMethod = 1

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            setStatusBar()
            //标题栏
            title.tvTitle.text = "选择学习方式"
            // This read happens before any listener is attached, so the isChecked writes below
            // cannot trigger a save or an event.
            studyMethod = AppPreference.getInstance().studyMethod
            // 根据已保存的学习方式勾选对应开关
            when (studyMethod) {
                1 -> {
                    switchQuickStudy.isChecked = true
                    switchSaysParaphrasing.isChecked = false
                    switchCardReversal.isChecked = false
                    switchClassicChoose.isChecked = false
                    switchClassicChooseWord.isChecked = false
                }
                2 -> {
                    switchQuickStudy.isChecked = false
                    switchSaysParaphrasing.isChecked = true
                    switchCardReversal.isChecked = false
                    switchClassicChoose.isChecked = false
                    switchClassicChooseWord.isChecked = false
                }
                4 -> {
                    switchQuickStudy.isChecked = false
                    switchSaysParaphrasing.isChecked = false
                    switchCardReversal.isChecked = true
                    switchClassicChoose.isChecked = false
                    switchClassicChooseWord.isChecked = false
                }

                5 -> {
                    switchQuickStudy.isChecked = false
                    switchSaysParaphrasing.isChecked = false
                    switchCardReversal.isChecked = false
                    switchClassicChoose.isChecked = true
                    switchClassicChooseWord.isChecked = false
                }

                6 -> {
                    switchQuickStudy.isChecked = false
                    switchSaysParaphrasing.isChecked = false
                    switchCardReversal.isChecked = false
                    switchClassicChoose.isChecked = false
                    switchClassicChooseWord.isChecked = true
                }
            }

            // 返回按钮
            title.ivBack.onDebounceClick {
                finish()
            }

            // 开关
            switchQuickStudy.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // The preference is written before the other switches are turned off and
                    // before the event is posted, so anything reacting to the event reads the new
                    // number.
                    AppPreference.getInstance()
                        .studyMethod = 1
                    // Turning another switch off calls that switch's listener with false, which
                    // does nothing. Example: the saved value is 4 and the user turns on
                    // switchClassicChoose. The preference becomes 5, switchCardReversal turns off
                    // without side effects, and the event is posted once.
                    switchSaysParaphrasing.isChecked = false
                    switchCardReversal.isChecked = false
                    switchClassicChoose.isChecked = false
                    switchClassicChooseWord.isChecked = false
                    // 通知学习方式已变更
                    LiveEventBus.get<Boolean>("EVENT_BUS_STUDY_MODE_CHANGE").post(true)
                }
            }
            switchSaysParaphrasing.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    AppPreference.getInstance()
                        .studyMethod = 2
                    switchQuickStudy.isChecked = false
                    switchCardReversal.isChecked = false
                    switchClassicChoose.isChecked = false
                    switchClassicChooseWord.isChecked = false
                    // Each of the five listeners follows the same pattern and differs only in the
                    // number it stores and the switch it leaves alone. When a switch turns off,
                    // its listener does nothing.
                    LiveEventBus.get<Boolean>("EVENT_BUS_STUDY_MODE_CHANGE").post(true)
                }
            }

            switchCardReversal.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    AppPreference.getInstance()
                        .studyMethod = 4
                    switchQuickStudy.isChecked = false
                    switchSaysParaphrasing.isChecked = false
                    switchClassicChoose.isChecked = false
                    switchClassicChooseWord.isChecked = false
                    LiveEventBus.get<Boolean>("EVENT_BUS_STUDY_MODE_CHANGE").post(true)
                }
            }

            switchClassicChoose.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    AppPreference.getInstance()
                        .studyMethod = 5
                    switchQuickStudy.isChecked = false
                    switchSaysParaphrasing.isChecked = false
                    switchCardReversal.isChecked = false
                    switchClassicChooseWord.isChecked = false
                    LiveEventBus.get<Boolean>("EVENT_BUS_STUDY_MODE_CHANGE").post(true)
                }
            }

            switchClassicChooseWord.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    AppPreference.getInstance()
                        .studyMethod = 6
                    switchQuickStudy.isChecked = false
                    switchSaysParaphrasing.isChecked = false
                    switchCardReversal.isChecked = false
                    switchClassicChoose.isChecked = false
                    LiveEventBus.get<Boolean>("EVENT_BUS_STUDY_MODE_CHANGE").post(true)
                }
            }

        }
    }

    /**
     * Adds nothing beyond the base class's observers.
     */
    override fun createObserve() {
        super.createObserve()

    }

    /**
     * Supplies the inflated binding that the base class exposes as mBinding.
     */
    override fun getDataBinding(): ActivityStudyModeBinding {
        return ActivityStudyModeBinding.inflate(layoutInflater)
    }

    companion object {

        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, StudyModeActivity::class.java)
            context.startActivity(intent)
        }

    }

}
