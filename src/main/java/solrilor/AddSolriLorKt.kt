package solrilor

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Same fixed square as the more chip, made circular; the border and the icon take the category
 * colour, the fill is that colour at 8% like an unselected chip.
 */
private val addChipSize = 46.dp
/**
 * A 24dp icon centred in the 46dp circle leaves 11dp on each side.
 */
private val addChipIconSize = 24.dp
/**
 * The border is drawn inside the 46dp bounds, so the ring's inner edge is 42dp across.
 */
private val addChipBorderWidth = 2.dp

/**
 * Round chip that adds lifestyles to a category, showing the category's icon in its colour.
 */
@Composable
fun AddSolriLor(
    @DrawableRes iconId: Int,
    color: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // clip comes before clickable, so the press ripple stays inside the circle.
    Box(
        modifier = modifier
            .size(addChipSize)
            .clip(CircleShape)
            .background(color.copy(alpha = 0.08f), CircleShape)
            .border(addChipBorderWidth, color, CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // A null contentDescription leaves the icon silent for screen readers.
        Icon(
            painter = painterResource(iconId),
            contentDescription = null,
            tint = color,
            modifier = Modifier.size(addChipIconSize),
        )
    }
}
