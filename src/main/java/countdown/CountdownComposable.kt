package countdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.util.Locale

/**
 * Shows a remaining time as hours, minutes and seconds, each as two digits followed by its unit,
 * e.g. "05h 07m 09s". The caller counts down and passes the current values.
 */
@Composable
fun CountdownComposable(
    hours: Int,
    minutes: Int,
    seconds: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally)
    ) {
        CountdownValue(hours, "h")
        CountdownValue(minutes, "m")
        CountdownValue(seconds, "s")
    }
}

@Composable
private fun CountdownValue(value: Int, unit: String) {
    // %02d pads to two digits but never shortens, and values are not normalised. A value over 99
    // shows three digits, and 75 minutes shows as 75m.
    Text(
        text = String.format(Locale.getDefault(), "%02d", value) + unit,
        fontWeight = FontWeight.Bold
    )
}
