/*
 * Collects the views and payload maps built for one match preference category, with user and match
 * entries kept apart.
 */
package com.caldevik.settings.match

import android.view.View

class MatchPreferenceContainer {
    val userPreferences = ArrayList<View>()
    var matchPreferences = ArrayList<View>()
    val result = HashMap<String, List<View>>(2)

    val matchPreferencePayload = HashMap<String, Any>()
    val userProfilePayload = HashMap<String, Any>()

    var enabled = true

    /**
     * A negative position appends, while zero up to the list size inserts there and shifts later
     * views down.
     */
    fun addUserPreferenceView(view: View, position: Int = -1) {
        if (position >= 0) {
            userPreferences.add(position, view)
        } else {
            userPreferences.add(view)
        }
    }

    fun addMatchPreferenceView(view: View, position: Int = -1) {
        if (position >= 0) {
            matchPreferences.add(position, view)
        } else {
            matchPreferences.add(view)
        }
    }

    /**
     * Removes only the first view with an equal tag, and returning at once keeps forEach from
     * iterating the modified list.
     */
    fun removeMatchPreferenceView(tag: String) {
        matchPreferences.forEach {
            if (it.tag == tag) {
                matchPreferences.remove(it)
                return
            }
        }
    }
}
