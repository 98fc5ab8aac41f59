/*
 * Event carrying a list position, with a string tag in its companion.
 */
package com.caldevik.mvp.ui.home.matches.event

import com.caldevik.core.event.TraceableEvent

class MutateMatchStateEvent(val position: Int) : TraceableEvent() {
    companion object {
        const val EVENT_TAG = "MutateMatchState"
    }
}
