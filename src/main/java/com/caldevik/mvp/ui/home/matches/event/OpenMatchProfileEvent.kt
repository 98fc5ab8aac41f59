/*
 * Event carrying a list of match items and an index into it. The index is not checked against the
 * list size.
 */
package com.caldevik.mvp.ui.home.matches.event

import com.caldevik.core.event.TraceableEvent
import com.caldevik.home.matches.dto.MatchItem

import java.util.ArrayList

class OpenMatchProfileEvent(val matchList: ArrayList<MatchItem>,val index:Int): TraceableEvent(){
    companion object {
        const val OPEN_MATCH_PROFILE_EVENT = "openMatchProfileEvent"
    }
}
