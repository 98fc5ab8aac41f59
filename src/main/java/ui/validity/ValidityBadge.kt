package ui.validity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsFont

/**
 * Text size of a validity badge: S for tight spots, M for banners, L for headers.
 */
enum class ValidityStyle {
    S,
    M,
    L;

    /**
     * S, M and L map to the 050, 075 and 100 font sizes. The label uses the Default variant and
     * the value uses Highlight.
     */
    @Composable
    internal fun labelStyle(color: Color): TextStyle = when (this) {
        S -> DlsFont.f050Default(color = color)
        M -> DlsFont.f075Default(color = color)
        L -> DlsFont.f100Default(color = color)
    }

    @Composable
    internal fun valueStyle(color: Color): TextStyle = when (this) {
        S -> DlsFont.f050Highlight(color = color)
        M -> DlsFont.f075Highlight(color = color)
        L -> DlsFont.f100Highlight(color = color)
    }
}

/**
 * What is written next to the badge's value.
 */
sealed interface ValidityLabel {
    data class Text(val text: String) : ValidityLabel
}

/**
 * Shows how long something stays valid: the label, then the value (whole numbers without a
 * fraction, e.g. 3 rather than 3.0). A label too long for the width is cut with an ellipsis; the
 * value is always shown in full.
 */
@Composable
fun ValidityBadge(
    value: Float,
    style: ValidityStyle,
    modifier: Modifier = Modifier,
    label: ValidityLabel,
    color: Color,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the label is weighted, so the value is measured first and the label gets the rest.
        // fill = false keeps it no wider than its text.
        when (label) {
            is ValidityLabel.Text -> Text(
                text = label.text,
                style = style.labelStyle(color),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f, fill = false),
            )
        }
        Text(
            text = formatValidityValue(value),
            style = style.valueStyle(color),
            maxLines = 1,
        )
    }
}

/**
 * value % 1f is 0 for whole numbers: 3.0 prints as 3 and 2.5 stays 2.5. NaN and infinities take
 * the second branch. Whole values above Int.MAX_VALUE print as that maximum, since toInt()
 * saturates.
 */
private fun formatValidityValue(value: Float): String =
    if (value % 1f == 0f) value.toInt().toString() else value.toString()
