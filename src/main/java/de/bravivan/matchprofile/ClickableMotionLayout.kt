/*
 * MotionLayout that reports single taps to an optional click listener. Each touch event first goes
 * to a GestureDetector, whose tap callback calls the listener, and then on to MotionLayout, so
 * transitions still run.
 */
package de.bravivan.matchprofile

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.constraintlayout.motion.widget.MotionLayout
import callback.ClickAction

internal class ClickableMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : MotionLayout(context, attrs, defStyle) {

    /**
     * Null until setOnClickListener runs, so taps before that do nothing.
     */
    private var clickListener: ClickAction<Unit>? = null

    // Detects single taps and forwards them to the click listener
    private val gestureDetector: GestureDetector = GestureDetector(
        context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(event: MotionEvent): Boolean {
                clickListener?.invoke()
                return true
            }
        }
    )

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The result is ignored, so a tap never stops MotionLayout's own handling of the event.
        gestureDetector.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    fun setOnClickListener(listener: ClickAction<Unit>) {
        clickListener = listener
    }
}
