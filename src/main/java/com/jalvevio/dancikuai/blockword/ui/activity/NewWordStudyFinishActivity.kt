/*
 * Shows a completion screen after a new-word study session. The companion startActivity puts the
 * word count into the Intent, and initView reads it back and writes it into the congratulation
 * text. It may play a completion sound, and it offers two buttons: one opens the market page for
 * the package id string, and the other closes the screen.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvevio.dancikuai.blockword.base.BaseVMBActivity
import com.jalvevio.dancikuai.blockword.base.NoViewModel
import com.jalvevio.dancikuai.blockword.databinding.ActivityNewWordStudyFinishBinding
import com.jalvevio.dancikuai.blockword.ext.middleStyle
import com.jalvevio.dancikuai.blockword.ext.onDebounceClick
import com.jalvevio.dancikuai.blockword.preference.AppPreference
import com.jalvevio.dancikuai.blockword.utils.AudioPlayerSingleton
import com.jalvevio.dancikuai.blockword.utils.JumpMarketUtils

/**
 * 背单词完成后的页面
 *
 */
class NewWordStudyFinishActivity : BaseVMBActivity<NoViewModel, ActivityNewWordStudyFinishBinding>() {

    /**
     * Count of words studied. It stays -1 when the extra is absent, and that -1 then appears in
     * the text.
     */
    private var num = -1

    override fun initView(savedInstanceState: Bundle?) {
        setTransparentBar()

        num = intent.getIntExtra(EXTRA_NUM, -1)

        var mBinding = getMBinding()
        mBinding.tvStudyNum.text = "恭喜您！\n完成" + num + "个新单词的学习"
        mBinding.tvStudyNum.middleStyle()

        // The sound plays only when this preference flag is true; nothing else on the screen
        // depends on it.
        if (AppPreference.getInstance().isIdentifySong)
            AudioPlayerSingleton.playMissionComplete();

        mBinding.tvStar.onDebounceClick {
            JumpMarketUtils.launchAppDetail(this, "com.jalvevio.dancikuai.blockword")
        }
        mBinding.tvBreak.onDebounceClick {
            // Only this screen is closed, so whatever started it comes back into view.
            finish()
        }
    }

    override fun createObserve() {
        super.createObserve()
    }

    override fun getDataBinding(): ActivityNewWordStudyFinishBinding {
        return ActivityNewWordStudyFinishBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {

        const val EXTRA_NUM = "extra_num"

        @JvmStatic
        fun startActivity(context: Context, num: Int) {
            var intent = Intent(context, NewWordStudyFinishActivity::class.java)
            intent.putExtra(EXTRA_NUM, num)
            context.startActivity(intent)
        }
    }

}
