/*
 * Shows and edits the word-dictation settings, reading each control's current value from the
 * AppPreference singleton and writing any change straight back to it. Voice type and player mode
 * are chosen in XPopup bottom sheets. Each sheet's callback stores the chosen int, then reruns
 * setupVoiceType or setupModeType so the row shows the new label and icons. The four switches get
 * their stored booleans before their change listeners are attached. Every saved change shows a
 * short success toast.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lxj.xpopup.XPopup
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.base.NoViewModel
import com.jalvevio.dancikuai.blockword.databinding.ActivitySettingWordDictationBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.extend.setupThumbAndTrack
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.popup.PlayerModeBottomPopup
import com.jalvevio.dancikuai.blockword.ui.popup.VoiceTypeBottomPopup
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils

/**
 * 单词听写-设置界面
 */
class SettingWordDictationActivity: BaseVMBActivity<NoViewModel, ActivitySettingWordDictationBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            setStatusBar()
            title.ivBack.onDebounceClick {
                finish()
            }
            title.tvTitle.setText("设置")
            // Fill the voice-type and player-mode rows from the stored values once on open; the
            // popup callbacks below call the same methods again after each change.
            setupVoiceType()
            setupModeType()
            switchAutoVoice.setupThumbAndTrack()
            switchAutoVoice.isChecked = AppPreference.getInstance().isAutoVoice
            switchShowDescOnClick.setupThumbAndTrack()
            switchShowDescOnClick.isChecked = AppPreference.getInstance().isShowDescOnClick
            switchShowPhonetic.setupThumbAndTrack()
            switchShowPhonetic.isChecked = AppPreference.getInstance().isShowPhonetic
            switchAutoNextWord.setupThumbAndTrack()
            switchAutoNextWord.isChecked = AppPreference.getInstance().isAutoNextWordAfterSpell
            itemVoiceType.onDebounceClick {
                XPopup.Builder(this@SettingWordDictationActivity)
                    .hasNavigationBar(false)
                    .isLightStatusBar(true)
                    .asCustom(VoiceTypeBottomPopup(this@SettingWordDictationActivity) {
                        // The value must be stored before setupVoiceType runs, because that method
                        // reads it back from AppPreference rather than taking it as an argument.
                        AppPreference.getInstance().voiceType = it
                        setupVoiceType()
                        MyToastUtils.showShort("设置成功")
                    })
                    .show()
            }
            itemPlayerMode.onDebounceClick {
                XPopup.Builder(this@SettingWordDictationActivity)
                    .hasNavigationBar(false)
                    .isLightStatusBar(true)
                    .asCustom(PlayerModeBottomPopup(this@SettingWordDictationActivity) {
                        // Same order as the voice-type callback: save first, then refresh the row
                        // from the saved value.
                        AppPreference.getInstance().playerModeType = it
                        setupModeType()
                        MyToastUtils.showShort("设置成功")
                    })
                    .show()
            }
            // The listeners are attached only after every isChecked value above has been set.
            // Attaching them earlier would make those initial assignments write the same value
            // back and show a success toast each time the screen opens.
            switchAutoVoice.setOnCheckedChangeListener { _, isChecked ->
                AppPreference.getInstance().isAutoVoice = isChecked
                MyToastUtils.showShort("设置成功")
            }
            switchShowDescOnClick.setOnCheckedChangeListener { _, isChecked ->
                AppPreference.getInstance().isShowDescOnClick = isChecked
                MyToastUtils.showShort("设置成功")
            }
            switchShowPhonetic.setOnCheckedChangeListener { _, isChecked ->
                AppPreference.getInstance().isShowPhonetic = isChecked
                MyToastUtils.showShort("设置成功")
            }
            switchAutoNextWord.setOnCheckedChangeListener { _, isChecked ->
                AppPreference.getInstance().isAutoNextWordAfterSpell = isChecked
                MyToastUtils.showShort("设置成功")
            }
        }
    }

    /**
     * Inflates the generated binding for this screen's layout with the activity's own
     * layoutInflater and no parent view.
     */
    override fun getDataBinding(): ActivitySettingWordDictationBinding {
        return ActivitySettingWordDictationBinding.inflate(layoutInflater)
    }

    fun setupVoiceType() {
        mBinding.run {
            // Only 0 and 1 are mapped. For example, voiceType 1 shows the UK label and UK flag.
            // Any other stored value matches no branch and leaves the row's text and drawables
            // unchanged.
            when(AppPreference.getInstance().voiceType) {
               0 -> {
                   tvVoiceType.setText(R.string.text_voice_type_usa)
                   // The arguments are start, top, end and bottom drawable resources, where 0
                   // means none: the flag goes before the text and the arrow after it.
                   tvVoiceType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_flag_usa, 0, R.drawable.ic_next, 0)
               }
                1 -> {
                    tvVoiceType.setText(R.string.text_voice_type_uk)
                    tvVoiceType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_flag_uk, 0, R.drawable.ic_next, 0)
                }
            }
        }
    }

    /**
     * 设置播放模式类型
     */
    fun setupModeType() {
        mBinding.run {
            // Mirrors setupVoiceType: 0 shows the sequence label and icon, 1 the random ones, and
            // any other value leaves the row unchanged.
            when(AppPreference.getInstance().playerModeType) {
                0-> {
                    tvPlayerMode.setText(R.string.text_player_mode_sequence)
                    tvPlayerMode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_player_mode_sequence, 0, R.drawable.ic_next, 0)
                }
                1-> {
                    tvPlayerMode.setText(R.string.text_player_mode_random)
                    tvPlayerMode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_player_mode_random, 0, R.drawable.ic_next, 0)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            // No extras are sent because the screen loads all of its state from AppPreference.
            context.startActivity(Intent(context, SettingWordDictationActivity::class.java))
        }
    }
}
