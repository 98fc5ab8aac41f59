/*
 * Models the four ways a countdown can be shown: remaining days, an end date, a running
 * hours-minutes-seconds countdown, or nothing; being sealed, a when over it must cover every
 * state.
 */
package de.bravivan.ixdelin.discount.model

import java.util.Date

sealed class CountdownViewData {
    /**
     * Nullable only so DisplayNoCountdown can report no end date; every other state must supply
     * one.
     */
    abstract val validThruDate: Date?

    data class DisplayRemainingDays(
        val days: Int,
        val formattedDays: String = "",
        override val validThruDate: Date
    ) : CountdownViewData()

    data class DisplayDate(
        override val validThruDate: Date,
        val formattedDate: String = ""
    ) : CountdownViewData()

    data class DisplayCountdown(
        val hours: Long,
        val minutes: Int,
        val seconds: Int,
        override val validThruDate: Date
    ) : CountdownViewData()

    data object DisplayNoCountdown : CountdownViewData() {
        override val validThruDate: Date? = null
    }
}
