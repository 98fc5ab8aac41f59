/*
 * Event pairing a match id with the ProfileAction to apply, plus a string tag.
 */
package com.caldevik.mvp.ui.home.matches.event

import com.caldevik.core.event.TraceableEvent
import com.caldevik.dto.profile.ProfileAction

class ProfileActionEvent(val matchId: Long, val profileAction: ProfileAction) : TraceableEvent() {
    companion object {
        const val PROFILE_ACTION_TAG = "profileActionEvent"
    }
}
