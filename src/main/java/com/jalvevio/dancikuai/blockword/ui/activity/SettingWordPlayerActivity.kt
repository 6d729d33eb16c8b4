/*
 * Shows a settings screen for the word player's voice type, playback speed and playback mode, each
 * kept as an integer code in AppPreference. Each setup function reads the stored code and paints
 * its row with a label, a left icon and a right arrow. Tapping a row opens a bottom popup. Its
 * callback writes the chosen code into the preference, repaints the row and shows a toast. The
 * write must come before the repaint, because the setup functions read the value back from the
 * preference rather than from the callback.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Intent
import android.os.Bundle
import com.lxj.xpopup.XPopup
import com.jalvevio.dancikuai.blockword.R
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.base.NoViewModel
import com.jalvevio.dancikuai.blockword.databinding.ActivitySettingWordPlayerBinding
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.ui.popup.PlayerModeBottomPopup
import com.jalvevio.dancikuai.blockword.ui.popup.PlayerSpeedBottomPopup
import com.jalvevio.dancikuai.blockword.ui.popup.VoiceTypeBottomPopup
import com.jalvevio.dancikuai.blockword.utils.MyToastUtils
import android.content.Context

class SettingWordPlayerActivity : BaseVMBActivity<NoViewModel, ActivitySettingWordPlayerBinding>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            // A plain explicit intent with no extras, since the screen takes all its state from
            // AppPreference.
            context.startActivity(Intent(context, SettingWordPlayerActivity::class.java))
        }
    }

    /**
     * The three setup calls run before any listener is attached, so each row shows the stored
     * value as soon as the screen opens.
     */
    override fun initView(savedInstanceState: Bundle?) = with(getMBinding()) {
        setStatusBar()
        title.tvTitle.text = "设置"
        setupVoiceType()
        setupSpeedType()
        setupModeType()

        title.ivBack.onDebounceClick {
            finish()
        }

        itemVoiceType.onDebounceClick {
            // 选择语音类型
            XPopup.Builder(this@SettingWordPlayerActivity).hasNavigationBar(false).isLightStatusBar(true)
                .asCustom(VoiceTypeBottomPopup(this@SettingWordPlayerActivity) {
                    // The new code is stored first so that setupVoiceType, which reads it back
                    // from the preference, shows the new choice.
                    AppPreference.getInstance().voiceType = it
                    setupVoiceType()
                    MyToastUtils.showShort("设置成功")
                }).show()
        }

        itemPlayerSpeed.onDebounceClick {
            // 选择播放速度
            XPopup.Builder(this@SettingWordPlayerActivity).hasNavigationBar(false).isLightStatusBar(true)
                .asCustom(PlayerSpeedBottomPopup(this@SettingWordPlayerActivity) {
                    // Same order as the voice row: store, then repaint from the stored value.
                    AppPreference.getInstance().playerSpeedType = it
                    setupSpeedType()
                    MyToastUtils.showShort("设置成功")
                }).show()
        }

        itemPlayerMode.onDebounceClick {
            // 选择播放模式
            XPopup.Builder(this@SettingWordPlayerActivity).hasNavigationBar(false).isLightStatusBar(true)
                .asCustom(PlayerModeBottomPopup(this@SettingWordPlayerActivity) {
                    // Same store-then-repaint order as the other two rows.
                    AppPreference.getInstance().playerModeType = it
                    setupModeType()
                    MyToastUtils.showShort("设置成功")
                }).show()
        }
    }

    private fun setupVoiceType() {
        getMBinding().apply {
            // Only codes 0 and 1 are mapped. Any other stored value leaves the row with whatever
            // text and icons its layout already had.
            when (AppPreference.getInstance().voiceType) {
                0 ->
                    tvVoiceType.apply {
                        setText(R.string.text_voice_type_usa)
                        // The arguments are left, top, right and bottom drawables, and 0 means
                        // none. Here the flag goes on the left and the arrow on the right.
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_flag_usa, 0, R.drawable.ic_next, 0)
                    }
                1 ->
                    tvVoiceType.apply {
                        setText(R.string.text_voice_type_uk)
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_flag_uk, 0, R.drawable.ic_next, 0)
                    }
            }
        }
    }

    private fun setupSpeedType() {
        getMBinding().apply {
            // The codes run from -1 (fastest) to 2 (slowest). For example, a stored 2 selects the
            // slow label and icon. A value outside -1..2 matches no branch and leaves the row
            // unchanged.
            when (AppPreference.getInstance().playerSpeedType) {
                //极快
                -1 -> tvPlayerSpeed.apply {
                    setText(R.string.text_player_speed_fast_super)
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_speed_super_fast, 0, R.drawable.ic_next, 0)
                }
                //较快
                0 -> tvPlayerSpeed.apply {
                    setText(R.string.text_player_speed_fast)
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_speed_fast, 0, R.drawable.ic_next, 0)
                }
                //适中
                1 -> tvPlayerSpeed.apply {
                    setText(R.string.text_player_speed_medium)
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_speed_medium, 0, R.drawable.ic_next, 0)
                }
                //较慢
                2 -> tvPlayerSpeed.apply {
                    setText(R.string.text_player_speed_slow)
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_speed_slow, 0, R.drawable.ic_next, 0)
                }
            }
        }
    }

    private fun setupModeType() {
        getMBinding().apply {
            // Code 0 maps to sequential play and code 1 to random play. Any other value leaves the
            // row as it was.
            when (AppPreference.getInstance().playerModeType) {
                //顺序
                0 -> tvPlayerMode.apply {
                    setText(R.string.text_player_mode_sequence)
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_player_mode_sequence, 0, R.drawable.ic_next, 0)
                }
                //随机
                1 -> tvPlayerMode.apply {
                    setText(R.string.text_player_mode_random)
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_player_mode_random, 0, R.drawable.ic_next, 0)
                }
            }
        }
    }

    /**
     * Only delegates to the base class. This screen observes nothing.
     */
    override fun createObserve() {
        super.createObserve()
    }

    /**
     * Supplies the view binding for this screen's layout.
     */
    override fun getDataBinding() = ActivitySettingWordPlayerBinding.inflate(layoutInflater)
}
