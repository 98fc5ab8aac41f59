/*
 * Chooses a duration label translation key from the fraction-of-day value the time source gives
 * for a date.
 */
package paywall.view

import java.util.Date
import app.time2.TimeSource
import paywall.entrypoint.TranslationKeys

class LabelDurationMapper(
        private val timeProvider: TimeSource,
) {

    fun getDurationLabel(from: Date): Int {
        val currentDayFraction = timeProvider.getFractionOfDay(from)
        // The ranges share their end points and the first match wins, so 2.0 is short and 9.0 is
        // medium. Negative values and NaN fall through to the fallback.
        return when (currentDayFraction) {
            in 0.0F..2.0F -> TranslationKeys.durationLabelShort
            in 2.0F..9.0F -> TranslationKeys.durationLabelMedium
            in 9.0F..Float.MAX_VALUE -> TranslationKeys.durationLabelLong
            else -> TranslationKeys.durationLabelFallback
        }
    }
}
