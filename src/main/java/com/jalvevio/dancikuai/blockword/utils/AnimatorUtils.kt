/*
 * Builds pulsing scale and fade animations and a generic float ValueAnimator factory. Every
 * shorter newValueAnimator overload ends up in the first, fullest version, which returns an
 * unstarted animator that passes each animated float to a callback. The heartbeat helpers pair
 * ScaleX and ScaleY ObjectAnimators, sometimes with alpha, in an AnimatorSet that repeats forever.
 * Some of them start the set at once and return nothing; others return it so the caller can start
 * and cancel it. setScaleAndAlphaAnimation instead builds a legacy view AnimationSet for
 * View.startAnimation.
 */
package com.jalvevio.dancikuai.blockword.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart

object AnimatorUtils {
    /**
     * Returns the animator without starting it. updateFun is crossinline because it runs inside
     * the update listener lambda. onStart and onEnd are noinline because they are handed to
     * doOnStart and doOnEnd as values, and those listeners are attached only when non-null. A null
     * interpolator gives linear timing, so values 0f, 1f with the defaults feed updateFun evenly
     * rising floats from 0 to 1 over 600 ms.
     */
    @JvmStatic
    inline fun newValueAnimator(
        values: FloatArray,
        duration: Long = 600L,
        repeatCount: Int = 0,
        startDelay: Long = 0,
        interpolator: Interpolator? = null,
        noinline onStart: ((Animator) -> Unit)? = null,
        noinline onEnd: ((Animator) -> Unit)? = null,
        crossinline updateFun: ((Float) -> Unit)
    ) = ValueAnimator.ofFloat(*values).apply {
        this.repeatCount = repeatCount
        this.startDelay = startDelay
        this.duration = duration
        this.interpolator = interpolator
        addUpdateListener { updateFun(it.animatedValue as Float) }
        if (onStart != null)
            doOnStart(onStart)
        if (onEnd != null)
            doOnEnd(onEnd)
    }

    /**
     * 心跳缩小效果
     */
    fun startHeartbeatShrink(view: View){
        // The set is new on each call and is started but not returned, so the view pulses from 1
        // to 0.94 and back every 2500 ms for as long as it is shown. A call with only a view
        // resolves here rather than to the returning overload, because Kotlin prefers the
        // candidate that needs no default arguments.
        val set = AnimatorSet()
        set.cancel()
        val aniX = ObjectAnimator.ofFloat(view, "ScaleX", 1f, 0.94f, 1f)
        aniX.setDuration(2500)
        aniX.repeatCount = ObjectAnimator.INFINITE
        val aniY = ObjectAnimator.ofFloat(view, "ScaleY", 1f, 0.94f, 1f)
        aniY.duration = 2500.toLong()
        aniY.repeatCount = ObjectAnimator.INFINITE
        set.interpolator = AnticipateOvershootInterpolator()
        set.playTogether(aniX, aniY)
        set.start()
    }

    /**
     * Grows to 1.1 at mid-cycle and, when isAlpha is true, brightens from 0.5 to full alpha at the
     * same moment, since all children share one duration. For example, 3000 ms gives 1.5 s up and
     * 1.5 s down.
     */
    fun startHeartbeatShrinkCenter(view: View, isAlpha: Boolean=true, duration:Long=3000){
        val set = AnimatorSet()
        set.cancel()
        val aniX = ObjectAnimator.ofFloat(view, "ScaleX", 1f, 1.1f, 1f)
        aniX.setDuration(duration)
        aniX.repeatCount = ObjectAnimator.INFINITE
        val aniY = ObjectAnimator.ofFloat(view, "ScaleY", 1f, 1.1f, 1f)
        aniY.duration = duration
        aniY.repeatCount = ObjectAnimator.INFINITE
        if(isAlpha){
            val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.5f, 1f, 0.5f)
            alphaAnimator.duration = duration
            alphaAnimator.repeatCount = ObjectAnimator.INFINITE
            set.playTogether(aniX, aniY, alphaAnimator)
        }else {
            set.playTogether(aniX, aniY)
        }
        set.interpolator = LinearInterpolator()
        set.start()

    }


    /**
     * Returns the set unstarted, so the caller must call start() and can cancel() it. Pass isAlpha
     * or duration to reach this overload instead of the one-argument version.
     */
    fun startHeartbeatShrink(view: View,isAlpha: Boolean=true, duration:Long=2000):AnimatorSet{
        val aniSet = AnimatorSet()
        val aniX = ObjectAnimator.ofFloat(view, "ScaleX", 1f, 1.08f, 1f)
        aniX.setDuration(duration)
        aniX.repeatCount = ObjectAnimator.INFINITE
        val aniY = ObjectAnimator.ofFloat(view, "ScaleY", 1f, 1.08f, 1f)
        aniY.duration = duration
        aniY.repeatCount = ObjectAnimator.INFINITE
        if(isAlpha){
            val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.5f, 1f)
            alphaAnimator.duration = duration
            alphaAnimator.repeatCount = ObjectAnimator.INFINITE
            aniSet.playTogether(aniX, aniY,alphaAnimator)
        }else{
            aniSet.playTogether(aniX, aniY)
        }
        aniSet.interpolator = LinearInterpolator()
        return aniSet
    }

    /**
     * 心跳缩小效果
     */
    fun startHeartbeatShrink1(view: View,isAlpha: Boolean=true,duration:Long=3000):AnimatorSet{
        // Scale stays between 1.4 and 1.7, so the view is always drawn larger than its layout size
        // around its pivot.
        val aniSet = AnimatorSet()
        val aniX = ObjectAnimator.ofFloat(view, "ScaleX", 1.4f, 1.7f, 1.4f)
        aniX.setDuration(duration)
        aniX.repeatCount = ObjectAnimator.INFINITE
        val aniY = ObjectAnimator.ofFloat(view, "ScaleY", 1.4f, 1.7f, 1.4f)
        aniY.duration = duration
        aniY.repeatCount = ObjectAnimator.INFINITE

        if(isAlpha){
            val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.5f, 1f, 0.5f)
            alphaAnimator.duration = duration
            alphaAnimator.repeatCount = ObjectAnimator.INFINITE
            aniSet.playTogether(aniX, aniY,alphaAnimator)
        }else{
            aniSet.playTogether(aniX, aniY)
        }
        aniSet.interpolator = LinearInterpolator()
        return aniSet
    }



    /**
     * 心跳放大效果
     */
    fun startHeartbeatMagnify(view: View,delay: Long = 0L){
        val set = AnimatorSet()
        set.cancel()
        val aniX = ObjectAnimator.ofFloat(view, "ScaleX", 1f, 1.06f, 1f)
        aniX.setDuration(2500)
        aniX.repeatCount = ObjectAnimator.INFINITE
        val aniY = ObjectAnimator.ofFloat(view, "ScaleY", 1f, 1.06f, 1f)
        aniY.duration = 2500.toLong()
        aniY.repeatCount = ObjectAnimator.INFINITE

        // Alpha goes from 1 down to 0 and back, so the view vanishes completely at mid-cycle.
        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f, 1f)
        alphaAnimator.duration = 2500.toLong()
        alphaAnimator.repeatCount = ObjectAnimator.INFINITE

        set.interpolator = AnticipateOvershootInterpolator()
        set.playTogether(aniX, aniY,alphaAnimator)
        // This delay applies only before the first cycle; the infinite repeats then follow with no
        // gap.
        set.startDelay = delay
        set.start()
    }

    /**
     * Only value[0], value[1], alphaList[0] and alphaList[1] are read, so both need at least two
     * entries or indexing throws. The default repeatCount of -1 equals Animation.INFINITE.
     */
    fun setScaleAndAlphaAnimation(delay:Long=300,duration:Long=1500,repeatCount:Int=-1,
                                  value:FloatArray=floatArrayOf(1f,1.06f,1f),
                                  alphaList:ArrayList<Float> = arrayListOf(0.7f, 1f, 0.7f),
    ):AnimationSet{
        val scaleAnimation = ScaleAnimation(
            value[0], value[1], value[0], value[1],
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.repeatCount = repeatCount
        // REVERSE plays every other repeat backwards. With the defaults, one 1500 ms pass scales
        // from 1 to 1.06 about the centre and the next pass returns it to 1.
        scaleAnimation.repeatMode = Animation.REVERSE
        scaleAnimation.duration = duration

        val alphaAnimation = AlphaAnimation(alphaList[0], alphaList[1])
        alphaAnimation.repeatCount = repeatCount
        alphaAnimation.repeatMode = Animation.REVERSE
        alphaAnimation.duration = duration
        // The true argument makes both children share the set's interpolator, so scale and fade
        // ease alike.
        val animationSet = AnimationSet(true)
        animationSet.startOffset = delay
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(alphaAnimation)
        return animationSet
    }


    /**
     * These seven arguments resolve to the overload below, with null for onStart; that overload
     * then calls the full version with onEnd null.
     */
    @JvmStatic
    inline fun newValueAnimator(
        values: FloatArray,
        duration: Long,
        repeatCount: Int,
        startDelay: Long,
        interpolator: Interpolator? ,
        crossinline updateFun: (Float) -> Unit
    ) = newValueAnimator(values,duration,repeatCount,startDelay,interpolator,null,updateFun)


    @JvmStatic
    inline fun newValueAnimator(
        values: FloatArray,
        duration: Long,
        repeatCount: Int,
        startDelay: Long,
        interpolator: Interpolator?,
        noinline onStart: ((Animator) -> Unit)?,
        crossinline updateFun: (Float) -> Unit
    ) = newValueAnimator(values,duration,repeatCount,startDelay,interpolator,onStart,null,updateFun)

    @JvmStatic
    inline fun newValueAnimator(
        values: FloatArray,
        duration: Long,
        repeatCount: Int,
        startDelay: Long,
        crossinline updateFun: (Float) -> Unit
    ) = newValueAnimator(values,duration,repeatCount,startDelay,null,null,null,updateFun)

    @JvmStatic
    inline fun newValueAnimator(
        values: FloatArray,
        duration: Long,
        repeatCount: Int,
        crossinline updateFun: (Float) -> Unit
    ) = newValueAnimator(values ,duration,repeatCount,0,null,null,null ,updateFun)


    @JvmStatic
    inline fun newValueAnimator(
        values: FloatArray,
        duration: Long,
        crossinline updateFun: (Float) -> Unit
    ) = newValueAnimator(values,duration,0,0,null,null,null,updateFun)

    /**
     * Fills in 600 ms, no repeats, no delay, linear timing and no callbacks.
     */
    @JvmStatic
    inline fun newValueAnimator(
        values: FloatArray,
        crossinline updateFun: (Float) -> Unit
    ) = newValueAnimator(values,600L,0,0,null,null,null,updateFun)
}
