/*
 * Maps a match tab to the label string sent with tracking events. Any tab not listed gets an
 * "invalid tab: " label with the enum name instead of throwing.
 */
package com.caldevik.mvp.ui.home.matches.util

import com.caldevik.home.enums.MatchListFragmentTab

object TrackerHelper {
    fun getMatchTab(currentTab: MatchListFragmentTab): String {
        return when (currentTab) {
            MatchListFragmentTab.FAVORITE_ME -> "favorited_me"

            MatchListFragmentTab.HIDDEN -> "hidden"

            MatchListFragmentTab.MATCHES -> "all"

            MatchListFragmentTab.MUTUAL_FAVORITE -> "mutual_favorites"

            MatchListFragmentTab.TODAY -> "today"

            MatchListFragmentTab.MY_FAVORITES -> "my_favorites"

            else -> "invalid tab: ${currentTab.name}"
        }
    }

}
