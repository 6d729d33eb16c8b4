/*
 * When the not-known panel's animation ends, this listener hides that panel and shows the word
 * time panel; the helper function builds such a listener for a given binding.
 */
package com.jalvevio.dancikuai.blockword.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.jalvevio.dancikuai.blockword.databinding.ActivityStudyBinding
import com.jalvevio.dancikuai.blockword.ext.gone
import com.jalvevio.dancikuai.blockword.ext.visible

class NotKnowAnimatorListener(private val binding: ActivityStudyBinding) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        binding.clNotKnow.gone()
        binding.clWordTime.visible()
    }
}

fun onTouchEventUpListener(binding: ActivityStudyBinding): Animator.AnimatorListener = NotKnowAnimatorListener(binding)
