/*
 * Event carrying a list position and a match id, plus a string tag.
 */
package com.caldevik.mvp.ui.home.matches.event

import com.caldevik.core.event.TraceableEvent

class OwmcEvent(val position: Int, val matchId: Long) : TraceableEvent() {
    companion object {
        const val EVENT_TAG = "OWMC_Event"
    }
}
