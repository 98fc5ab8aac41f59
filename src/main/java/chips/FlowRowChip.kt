package chips

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont
import shapes.chipCornerSize

private val chipIconSize = 20.dp
private val chipBorderWidth = 2.dp
/**
 * A selected chip is filled with color at 16% opacity over whatever lies beneath it.
 */
private const val SELECTED_BACKGROUND_ALPHA = 0.16f

/**
 * A chip for a flow row: icon, label and an optional trailing slot, outlined in [color]. A
 * selected chip is also tinted with [color]; tapping it calls [onClick] and the caller decides the
 * new selection.
 */
@Composable
fun FlowRowChip(
    iconRes: Int,
    selected: Boolean,
    color: Color,
    label: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    val shape = RoundedCornerShape(chipCornerSize)
    // Order matters: clip comes first so the tint and the click ripple stay inside the rounded
    // shape. Padding comes last, so the whole chip, padding included, takes the tap and sits
    // inside the border.
    Row(
        modifier = modifier
            .clip(shape)
            .border(BorderStroke(chipBorderWidth, color), shape)
            .background(if (selected) color.copy(alpha = SELECTED_BACKGROUND_ALPHA) else Color.Transparent)
            .clickable(role = Role.Checkbox, onClick = onClick)
            .semantics { this.selected = selected }
            .padding(horizontal = ComponentSizeTokens.chipHorizontalPadding, vertical = ComponentSizeTokens.componentSize8),
        horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label carries the meaning, so the icon is left out of accessibility.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(chipIconSize),
            tint = color,
        )
        // One line with an ellipsis keeps every chip the same height in the row.
        Text(
            text = label,
            style = DlsFont.f100Default(color),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // With no trailing content nothing is added, and spacedBy puts no extra gap at the end.
        trailingContent?.invoke()
    }
}
