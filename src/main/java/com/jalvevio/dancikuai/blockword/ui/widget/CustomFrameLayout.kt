/*
 * Wraps FrameLayout so that every touch reaching it is also fed to a GestureDetector, whose
 * callbacks are forwarded to one optional GestureListener. dispatchTouchEvent and the detector
 * share the isLongPressTriggered flag: the detector sets it on a long press, and
 * dispatchTouchEvent turns the ACTION_UP that follows into an onLongPressUp call. Touches still go
 * on to the children as usual, so gestures are observed rather than consumed.
 */
package com.jalvevio.dancikuai.blockword.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout

class CustomFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    private var gestureListener : GestureListener?  =null
    private var isLongPressTriggered = false
    interface GestureListener{
        fun onDoubleTap(e: MotionEvent):Boolean
        fun onDown(event: MotionEvent):Boolean
        fun onLongPress(e: MotionEvent)
        fun onLongPressUp(e: MotionEvent)
        fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean
        fun onSingleTapConfirmed(e: MotionEvent):Boolean
        fun onSingleTapUp(e: MotionEvent) : Boolean
    }

    /**
     * Only the first listener is kept; a later call is ignored until removeGestureListener clears
     * the slot.
     */
    fun setGestureListener(listener: GestureListener){
        if (gestureListener==null){
            gestureListener  =listener
        }
    }

    fun removeGestureListener(){
        gestureListener =null
    }


    /**
     * Each forwarding callback returns the listener's result, or true when no listener is set.
     * dispatchTouchEvent discards the detector's result, so these values do not change how touches
     * are dispatched.
     */
    private val gestureDetector = GestureDetector(context,
        object : GestureDetector.SimpleOnGestureListener(){
            override fun onDown(event: MotionEvent): Boolean {
                return if (gestureListener!=null){
                    gestureListener!!.onDown(event)
                }
                else{
                    true
                }
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                return if (gestureListener!=null){
                    gestureListener!!.onDoubleTap(e)
                }
                else{
                    true
                }
            }

            // Double-tap follow-up events are not forwarded to the listener.
            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                return super.onDoubleTapEvent(e)
            }

            override fun onLongPress(e: MotionEvent) {
                if (gestureListener != null) {
                    gestureListener!!.onLongPress(e)
                }
                // This flag makes the ACTION_UP ending this gesture report onLongPressUp, whether
                // or not a listener is set; ACTION_CANCEL clears it.
                isLongPressTriggered = true
                super.onLongPress(e)
            }

            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                return if (gestureListener!=null){
                    gestureListener!!.onScroll(e1,e2,distanceX,distanceY)
                }
                else{
                    true
                }
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                return if (gestureListener!=null){
                    gestureListener!!.onSingleTapConfirmed(e)
                }
                else{
                    true
                }
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return if (gestureListener!=null){
                    gestureListener!!.onSingleTapUp(e)
                }
                else{
                    true
                }
            }

        }
    )

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Checked before the detector sees the event, so a long-press release reports
        // onLongPressUp once and then clears the flag.
        if (event.action == MotionEvent.ACTION_UP && isLongPressTriggered) {
            gestureListener?.onLongPressUp(event)
            isLongPressTriggered = false
        }
        // A cancelled gesture clears the flag so that a later ACTION_UP is not taken for a
        // long-press release.
        if (event.action == MotionEvent.ACTION_CANCEL) isLongPressTriggered = false
        // The detector's result is ignored and super still dispatches the event, so child views
        // receive touches as they would in a plain FrameLayout.
        gestureDetector.onTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }


}
