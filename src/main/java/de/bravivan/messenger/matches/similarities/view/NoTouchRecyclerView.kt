/*
 * A RecyclerView that drops every touch event, leaving its list static and unclickable.
 */
package de.bravivan.messenger.matches.similarities.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * Disable touch events
 */
class NoTouchRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * Skipping super means neither children nor scrolling ever see the event.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
