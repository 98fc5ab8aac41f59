package date

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import locals.SystemTimeSource
import locals.TimeSource
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Date arithmetic for the labels of offers, against the clock it is given.
 */
class DateFormatProvider(private val timeSource: TimeSource) {

    /**
     * Days from now until [date] as a fraction, so 36 hours give 1.5; negative once the date has
     * passed.
     */
    fun daysLeft(date: Date): Float =
        (date.time - timeSource.currentMillis).toFloat() / TimeUnit.DAYS.toMillis(1)
}

/** The date provider of the composition; it reads the system clock unless one is provided. */
val LocalDateFormatProvider: ProvidableCompositionLocal<DateFormatProvider> =
    staticCompositionLocalOf { DateFormatProvider(SystemTimeSource) }
