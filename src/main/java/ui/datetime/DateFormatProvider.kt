/*
 * Supplies Compose composition locals for a time source and a short date format. Their defaults, a
 * SystemTimeProvider and a SHORT DateFormat for the default locale, are used only when no value is
 * provided.
 */
package ui.datetime

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.core.time.SystemTimeProvider
import app.time2.TimeSource
import java.text.DateFormat
import java.util.Locale

val serviceProvider: ProvidableCompositionLocal<TimeSource> = staticCompositionLocalOf { createServiceProvider() }
val dateFormat: ProvidableCompositionLocal<DateFormat> = staticCompositionLocalOf { createDateFormat() }

/**
 * The locale is read when the default is created, so later changes to the default locale are not
 * reflected here.
 */
private fun createDateFormat() = DateFormat.getDateInstance(
    DateFormat.SHORT,
    Locale.getDefault()
)

private fun createServiceProvider(): TimeSource = SystemTimeProvider()
