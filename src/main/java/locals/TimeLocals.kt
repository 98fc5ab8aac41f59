package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import java.text.DateFormat

/** The clock that countdowns read, so previews and tests can provide a fixed time. */
interface TimeSource {
    /** The current time in milliseconds since the epoch. */
    val currentMillis: Long
}

/** The system clock. */
object SystemTimeSource : TimeSource {
    /**
     * A getter rather than a stored value, so every read returns the clock's current time. A
     * preview or test swaps the whole TimeSource instead.
     */
    override val currentMillis: Long
        get() = System.currentTimeMillis()
}

/** The clock of the composition; the system clock unless one is provided. */
val LocalTimeSource: ProvidableCompositionLocal<TimeSource> = staticCompositionLocalOf { SystemTimeSource }

/** Same as [LocalTimeSource]: the clock that decides how a countdown is shown. */
val LocalTimeProvider: ProvidableCompositionLocal<TimeSource>
    get() = LocalTimeSource

/** How dates are written; the short date of the device's locale unless one is provided. */
val LocalDateFormat: ProvidableCompositionLocal<DateFormat> =
    staticCompositionLocalOf { DateFormat.getDateInstance(DateFormat.SHORT) }
