package com.caldevik.mvp.ui.home.matches.util

import android.app.Activity

import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.util.DeviceUtils

private const val PHONE_TOTAL_COLS = 2

private const val TABLET_TOTAL_COLS = 3

object MatchItemFactory {

    /**
     * @return number of columns should be in grid view, it distinct between tablet and phone
     */
    fun getTotalColumns(): Int {
        // Phone or tablet is read from session preferences each call, so the count follows
        // whatever value is stored there now.
        val sessionPreferences = CoreDagger.core().sessionPreferences()
        return if (!sessionPreferences.isTablet) PHONE_TOTAL_COLS else TABLET_TOTAL_COLS
    }

    /**
     * Calculate card height given space between cards and number of columns.
     *
     * @param activity activity used to read the device width, may be null
     * @param itemSpace space between cards
     * @param totalColumns number of columns should be in grid view
     * @return card height (calculated: (deviceWidth / totalColumns - (itemSpace * (totalColumns + 1))) / 3 * 4),
     * or 0 when there is no activity
     */
    fun getCardHeight(activity: Activity?, itemSpace: Int, totalColumns: Int): Int {
        return if (activity != null) {
            val deviceWidthPx = DeviceUtils.getDeviceWidth(activity)
            // Integer math truncates at each step. Example: width 1080, 2 columns, space 10 gives
            // (540 - 30) / 3 = 170.
            val cardHeight = (deviceWidthPx / totalColumns - itemSpace * (totalColumns + 1)) / 3
            // Multiplying by 4 after dividing by 3 gives a 3:4 card. Continuing the example, 170 *
            // 4 = 680.
            cardHeight * 4
        } else 0
    }
}
