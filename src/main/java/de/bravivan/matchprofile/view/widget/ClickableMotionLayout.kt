/*
 * Feeds every touch event to a gesture detector before MotionLayout's own handling, so a single
 * tap runs the stored callback while the event still reaches the layout.
 */
package de.bravivan.matchprofile.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * A motion layout that reports single taps to its click listener.
 */
internal class ClickableMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : MotionLayout(context, attrs, defStyle) {

    private var tapListener: (() -> Unit)? = null
    private val gestureDetector: GestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            tapListener?.invoke()
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector's result is ignored and the return value comes from MotionLayout, so tap
        // detection never changes which events the layout consumes.
        gestureDetector.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    /**
     * Takes a Kotlin lambda rather than a View.OnClickListener and keeps only one callback; a
     * later call replaces the earlier one.
     */
    fun setOnClickListener(listener: (() -> Unit)) {
        this.tapListener = listener
    }
}
