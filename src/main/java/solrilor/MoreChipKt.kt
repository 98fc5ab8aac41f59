/*
 * Draws a fixed-size chip that shows a count string for further items, with one colour set when
 * selected and another when not. One interaction source is shared between the chip and this
 * function. Its pressed state feeds back into the border colour, so the unselected outline
 * disappears while the chip is held down. The FilterChip is always given selected = false, so the
 * isSelected flag only changes the colours passed in.
 */
package solrilor

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.shape.fullCornerSize
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsTheme

/**
 * Applied through Modifier.size, so it sets both width and height and the chip is a 46 dp square
 * before the corner shape is applied.
 */
private val moreChipSize = 46.dp
/**
 * Bottom padding that raises the label by 1 dp within the chip.
 */
private val labelBottomPadding = 1.dp

@Composable
fun moreChip(
    backgroundColor: Color,
    numberOfAdditionalElements: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // remember keeps the same source across recompositions, so the pressed state collected below
    // keeps following presses on the FilterChip, which receives this source.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Stroke width of the outline, which is drawn only in the unselected state.
    val borderWidth = remember { 2.dp }
    // Unselected text uses the neutral dark colour, while selected text takes the caller's
    // backgroundColor, which matches the selected colour set below.
    val textColor = if (!isSelected) DlsColor.SupportDark100 else backgroundColor
    val fillColor = DlsColor.SupportDark600
    // The border disappears while the chip is pressed
    val borderColor = remember(isPressed) {
        // Keyed on isPressed, so the colour changes only when the press state flips: pressed gives
        // Transparent, and released gives SupportDark600.
        if (isPressed) Color.Transparent else fillColor
    }
    // wrapContentSize lets the Box shrink to the chip's 46 dp size instead of filling the parent's
    // constraints.
    Box(modifier = Modifier.wrapContentSize()) {
        FilterChip(
            selected = false,
            onClick = onClick,
            label = {
                Text(
                    text = numberOfAdditionalElements,
                    modifier = Modifier.padding(bottom = labelBottomPadding),
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DlsFont.F200Default(),
                )
            },
            modifier = Modifier.size(moreChipSize),
            enabled = true,
            leadingIcon = {},
            shape = DlsTheme.shapes.chip.copy(all = fullCornerSize()),
            colors = if (isSelected) {
                // Selected look: the container is backgroundColor at 8% alpha, and the label and
                // icons use backgroundColor at full strength.
                FilterChipDefaults.filterChipColors(
                    containerColor = backgroundColor.copy(alpha = 0.08f),
                    labelColor = backgroundColor,
                    iconColor = backgroundColor,
                    selectedContainerColor = backgroundColor.copy(alpha = 0.16f),
                    selectedLabelColor = backgroundColor,
                    selectedLeadingIconColor = backgroundColor,
                    selectedTrailingIconColor = backgroundColor,
                )
            } else {
                // Unselected look: the default container with neutral text, and the outline comes
                // from the border argument.
                FilterChipDefaults.filterChipColors(
                    labelColor = textColor,
                    iconColor = textColor,
                    selectedContainerColor = fillColor,
                    selectedLabelColor = textColor,
                    selectedLeadingIconColor = textColor,
                    selectedTrailingIconColor = textColor,
                )
            },
            border = if (!isSelected) BorderStroke(borderWidth, borderColor) else null,
            interactionSource = interactionSource,
        )
    }
}
