/*
 * Formats a date for Compose UI. The formatter is created once per call site from the current
 * context, and the string is recomputed only when the date changes.
 */
package ui.datetime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.providers6.AndroidDateFormatter
import java.util.Date

@Composable
fun formatDate(date: Date): String {
    val context = LocalContext.current
    val dateTimeFormatter = remember { AndroidDateFormatter(context) }
    return remember(date) {
        dateTimeFormatter.formatDateTime(date)
    }
}
