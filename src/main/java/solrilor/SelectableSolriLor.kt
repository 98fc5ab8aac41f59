package solrilor

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.theme.DlsColor

/**
 * Lifestyle chip of the picker: a selected chip is filled with the lifestyle's [color], an
 * unselected one is the neutral chip. [trailingIcon] is drawn inside the chip after the label.
 */
@Composable
public fun SolriLor(
    @DrawableRes iconResId: Int,
    selected: Boolean,
    color: Color,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // The two branches are different composables, so toggling selected drops any state held inside
    // the chip.
    if (selected) {
        // The trailing slot is rewrapped as a ColumnScope lambda. A null trailingIcon stays null.
        ColoredSolriLor(
            text = label,
            iconRes = iconResId,
            contentColor = DlsColor.supportLight100,
            backgroundColor = color,
            modifier = modifier,
            content = trailingIcon?.let { icon -> { icon() } },
            onClick = onClick
        )
    } else {
        NoSimilarityChip(
            label = label,
            iconRes = iconResId,
            modifier = modifier,
            content = trailingIcon?.let { icon -> { icon() } },
            onClick = onClick
        )
    }
}
