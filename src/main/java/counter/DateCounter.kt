/*
 * Shows a date as centered text, formatted by the date format from LocalDateFormat, and hands the
 * same formatted string to the caller's callback.
 */
package counter

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import java.util.Date
import locals.LocalDateFormat

@Composable
fun DateCounter(
    date: Date,
    modifier: Modifier,
    textStyle: TextStyle,
    contentDescriptionCallback: (String) -> Unit,
) {
    val formattedDate = formatDate(date = date)
    // This runs on every composition of this function, not only when the date changes, so the
    // callback may fire repeatedly.
    contentDescriptionCallback(formattedDate)

    Box(
        modifier = modifier,
    ) {
        Text(
            text = formattedDate,
            textAlign = TextAlign.Center,
            style = textStyle,
        )
    }
}

@Composable
private fun formatDate(date: Date): String {
    val dateFormat = LocalDateFormat.current

    return dateFormat.format(date)
}
