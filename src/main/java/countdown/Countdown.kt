package countdown

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.theme.DlsFont
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

/** Text size of a [Countdown]: S for badges, M for inline text, L for headlines. */
enum class CountdownSize {
    S,
    M,
    L,
}

/** What a [Countdown] shows before the remaining time. */
sealed interface CountdownLabel {
    /** A fixed text before the time; an empty text shows the time alone. */
    data class Text(val text: String) : CountdownLabel
}

/**
 * Counts down to [date] once a second and shows the remaining time as hours, minutes and seconds
 * with two digits each, e.g. "05h 07m 09s" (hours may pass 24). Stops at "00h 00m 00s" once the
 * date has passed.
 */
@Composable
fun Countdown(
    date: Date,
    size: CountdownSize,
    label: CountdownLabel,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // Also keyed on date, so a new target starts from its own remaining time rather than the old
    // value.
    var remainingMillis by remember(date) { mutableLongStateOf(remainingUntil(date)) }

    // Keyed on the date, so a new target restarts the ticking; the loop ends when time is up.
    LaunchedEffect(date) {
        while (remainingMillis > 0) {
            // The time is re-read after each delay rather than decremented, so a late tick never
            // lets the display drift.
            delay(1_000L)
            remainingMillis = remainingUntil(date)
        }
    }

    val time = formatRemaining(remainingMillis)
    val text = when (label) {
        is CountdownLabel.Text -> if (label.text.isEmpty()) time else "${label.text} $time"
    }
    Text(
        text = text,
        modifier = modifier,
        style = textStyleFor(size, color),
    )
}

/**
 * Clamped at zero, so a past date shows 00h 00m 00s and the ticking loop never starts.
 */
private fun remainingUntil(date: Date): Long =
    (date.time - System.currentTimeMillis()).coerceAtLeast(0L)

private fun formatRemaining(remainingMillis: Long): String {
    // Hours are total hours, not taken modulo 24: 90,061,000 ms formats as 25h 01m 01s.
    val hours = TimeUnit.MILLISECONDS.toHours(remainingMillis)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillis) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis) % 60
    return String.format(Locale.getDefault(), "%02dh %02dm %02ds", hours, minutes, seconds)
}

@Composable
private fun textStyleFor(size: CountdownSize, color: Color): TextStyle = when (size) {
    CountdownSize.S -> DlsFont.f050Default(color)
    CountdownSize.M -> DlsFont.f100Default(color)
    CountdownSize.L -> DlsFont.f200Default(color)
}
