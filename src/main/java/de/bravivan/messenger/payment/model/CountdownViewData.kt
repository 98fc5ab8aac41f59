/*
 * Models which countdown, if any, is shown: sealed, title-bearing variants, each sorted by two
 * checks into animated, static or none.
 */
package de.bravivan.messenger.payment.model

import java.util.Date

sealed class CountdownViewData {

    abstract val title: String

    object NoCountDown : CountdownViewData() {
        override val title: String = ""
    }

    data class RemainingDays(override val title: String, val formattedDays: String) : CountdownViewData()
    data class UntilDate(override val title: String, val formattedDate: String) : CountdownViewData()
    data class Countdown(override val title: String, val validThruDate: Date) : CountdownViewData()

    /**
     * Only Countdown is animated; NoCountDown answers false to both checks.
     */
    fun shouldShowAnimatedCountDown() = this is Countdown

    fun shouldShowStaticCountDown() = this is RemainingDays || this is UntilDate
}
