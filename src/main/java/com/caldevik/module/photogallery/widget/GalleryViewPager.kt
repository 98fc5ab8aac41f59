/*
 * Pager that can be frozen: while isPagingEnabled is false, both touch hooks return false without
 * calling the superclass, so swipes are neither intercepted nor turn pages.
 */
package com.caldevik.module.photogallery.widget

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

/**
 *  View pager whose swiping can be switched off through [isPagingEnabled]
 */
class GalleryViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    /**
     * Starts true, so paging works until a caller switches it off.
     */
    var isPagingEnabled = true

    constructor(context: Context) : this(context, null)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean =
            if (isPagingEnabled) {
                super.onInterceptTouchEvent(ev)
            } else false

    override fun onTouchEvent(ev: MotionEvent?): Boolean =
            if (isPagingEnabled) super.onTouchEvent(ev) else false
}
