package mapper

import de.bravivan.ixdelin.discount.model.CountdownViewData
import locals.TimeSource
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * Picks how the end of an offer is shown from the time left until [Date], as the paywall banner
 * does: up to two days a live countdown, up to ten days the days left, beyond that the end date,
 * and nothing once the date has passed.
 */
class CountdownViewDataMapper(private val timeSource: TimeSource) {

    fun map(validThruDate: Date): CountdownViewData {
        val remainingMillis = validThruDate.time - timeSource.currentMillis
        // A date that has passed shows nothing. Exactly zero left still gets a countdown.
        if (remainingMillis < 0) return CountdownViewData.DisplayNoCountdown
        // Fractional days: 36 hours left gives 1.5.
        val remainingDays = remainingMillis.toDouble() / TimeUnit.DAYS.toMillis(1)
        return when {
            // hours is the total, not capped at 24. For example, 1.5 days show as 36 h 0 m 0 s.
            remainingDays <= COUNTDOWN_DAYS -> CountdownViewData.DisplayCountdown(
                hours = TimeUnit.MILLISECONDS.toHours(remainingMillis),
                minutes = (TimeUnit.MILLISECONDS.toMinutes(remainingMillis) % 60).toInt(),
                seconds = (TimeUnit.MILLISECONDS.toSeconds(remainingMillis) % 60).toInt(),
                validThruDate = validThruDate,
            )
            // A day begun counts as a day left: 4.2 days show as 5.
            remainingDays <= REMAINING_DAYS -> CountdownViewData.DisplayRemainingDays(
                days = ceil(remainingDays).toInt(),
                validThruDate = validThruDate,
            )
            else -> CountdownViewData.DisplayDate(validThruDate = validThruDate)
        }
    }

    /**
     * Both bounds are inclusive: exactly 2.0 days is a countdown and exactly 10.0 days shows days
     * left.
     */
    private companion object {
        const val COUNTDOWN_DAYS = 2.0
        const val REMAINING_DAYS = 10.0
    }
}
