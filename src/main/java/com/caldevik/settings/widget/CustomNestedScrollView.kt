/*
 * A NestedScrollView whose touch scrolling can be switched off at runtime through
 * setScrollingEnabled. While it is disabled, both interception and its own touch handling return
 * false, so events are left to the children and the view does not scroll from touch.
 */
package com.caldevik.settings.widget

import android.content.Context
import android.support.v4.widget.NestedScrollView
import android.util.AttributeSet
import android.view.MotionEvent

class CustomNestedScrollView : NestedScrollView {

    /**
     * Starts as true, so the view acts as a plain NestedScrollView until it is disabled.
     */
    private var isScrollingEnabled: Boolean = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setScrollingEnabled(enabled: Boolean) {
        this.isScrollingEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (isScrollingEnabled) {
            super.onInterceptTouchEvent(ev)
        } else false
        // Do not intercept touch events, let the child deal with them
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (isScrollingEnabled) {
            super.onTouchEvent(ev)
        } else false
        // Do not handle the touch while scrolling is disabled
    }
}
