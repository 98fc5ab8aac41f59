/*
 * Sealed model of what a countdown view shows: remaining days, a formatted date, a live
 * hours/minutes/seconds countdown, or nothing; every case except the last carries a non-null
 * validThruDate.
 */
package de.bravivan.ui.counter.view.model

import java.util.Date

sealed class CountdownViewData {
    abstract val validThruDate: Date?

    data class DisplayRemainingDays(
        val days: Int,
        val formattedDays: String = "",
        override val validThruDate: Date,
    ) : CountdownViewData()

    data class DisplayDate(
        override val validThruDate: Date,
        val formattedDate: String = "",
    ) : CountdownViewData()

    data class DisplayCountdown(
        val hours: Long,
        val minutes: Int,
        val seconds: Int,
        override val validThruDate: Date,
    ) : CountdownViewData()

    /**
     * This is the only case with no date.
     */
    data object DisplayNoCountdown : CountdownViewData() {
        override val validThruDate: Date? = null
    }
}
