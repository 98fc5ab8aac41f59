/*
 * Shows the time left until a date as zero-padded hours, minutes and seconds, updated once a
 * second. The public composable keeps the three values as Compose state and refreshes them in a
 * coroutine keyed on the date. It passes them to a private row, which draws each value beside its
 * unit. Screen readers get one combined description built from the hours and minutes, and the
 * caller also receives that text on each composition.
 */
package discount

import strings.CountdownStrings
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.material3.Text
import app.ui.theme.ComponentSizeTokens
import extensions.appendStyledText
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import resources.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.delay
import locals.LocalTimeSource
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@Composable
private fun CountDownValue(value: Int, unit: String, valueStyle: TextStyle, unitStyle: TextStyle) {
    // The value is padded to at least two digits, so 5 becomes 05 and 123 stays 123. The number is
    // bold and the unit is normal weight, and otherwise both keep the style passed in.
    val annotatedString = buildAnnotatedString {
        appendStyledText(
            text = String.format(Locale.getDefault(), "%02d", value),
            style = valueStyle.copy(fontWeight = FontWeight.Bold)
        )
        appendStyledText(text = unit, style = unitStyle.copy(fontWeight = FontWeight.Normal))
    }
    Text(modifier = Modifier.focusable(false), text = annotatedString)
}

@Composable
private fun DiscountCountdown(
    hours: Int,
    minutes: Int,
    seconds: Int,
    modifier: Modifier = Modifier,
    spacing: Dp = ComponentSizeTokens.instance.componentSize4,
    valueStyle: TextStyle,
    unitStyle: TextStyle
) {
    // The items are separated by the given spacing and centred horizontally within the width the
    // modifier allows.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally)
    ) {
        CountDownValue(hours, "h", valueStyle, unitStyle)
        CountDownValue(minutes, "m", valueStyle, unitStyle)
        CountDownValue(seconds, "s", valueStyle, unitStyle)
    }
}

@Composable
fun DiscountCountdown(
    date: Date,
    modifier: Modifier = Modifier,
    spacing: Dp = ComponentSizeTokens.instance.componentSize4,
    style: TextStyle,
    contentDescriptionPrefix: String = "",
    contentDescriptionCallback: (String) -> Unit
) {
    // Hours is a Long because it is not capped at 24, and it is narrowed with toInt only when
    // passed to the row.
    var hours by remember { mutableLongStateOf(0L) }
    var minutes by remember { mutableIntStateOf(0) }
    var seconds by remember { mutableIntStateOf(0) }
    // The current time is read from a composition local rather than directly from the system
    // clock, so a provider higher in the tree can supply a different source.
    val timeSource = LocalTimeSource.current

    // Recompute the remaining time once per second
    LaunchedEffect(key1 = date) {
        while (true) {
            val endTime = date.time
            val difference = (endTime - timeSource.currentMillis).coerceAtLeast(0L)
            // Hours are not wrapped, so 26 hours left shows as 26h, not 02h; after the end date
            // all values stay at zero.
            hours = TimeUnit.MILLISECONDS.toHours(difference)
            // For example, 3,725,000 ms left gives 1 hour, then 62 minutes mod 60 = 2 minutes,
            // then 3725 seconds mod 60 = 5 seconds, shown as 01h 02m 05s.
            minutes =  TimeUnit.MILLISECONDS.toMinutes(difference).mod(60)
            seconds = TimeUnit.MILLISECONDS.toSeconds(difference).mod(60)
            // The loop ends at zero, or when the effect is cancelled, on leaving composition or when
            // date changes.
            if (difference == 0L) break
            delay(1000)
        }
    }

    val hoursDescription = stringResource(id = CountdownStrings.hourUnit)
    val minutesDescription = stringResource(id = CountdownStrings.minuteUnit)
    // Seconds are left out, so this text changes only when the minutes or hours change, even
    // though the view recomposes every second.
    val contentDescription =
        "$contentDescriptionPrefix $hours $hoursDescription $minutes $minutesDescription"

    // This runs during composition, so it fires on every recomposition (about once a second while
    // counting down), even when the text is unchanged.
    contentDescriptionCallback(contentDescription)

    DiscountCountdown(
        hours = hours.toInt(),
        minutes = minutes,
        seconds = seconds,
        valueStyle = style,
        unitStyle = style,
        modifier = modifier.clearAndSetSemantics {
            // clearAndSetSemantics drops the semantics of the child texts, so only this combined
            // text is announced for the whole row.
            this.contentDescription = contentDescription
        },
        spacing = spacing
    )
}
