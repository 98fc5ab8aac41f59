/*
 * Draws a box with its top two corners rounded by the shared corner-radius dimension and its
 * bottom corners square, fills it with a light support color and places the given content inside.
 */
package evretra.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.resourceids.DimenIds
import app.ui.theme.DlsColor

@Composable
fun DetailsListPlaceholder(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {}
) {
    // The caller's modifier comes before clip and background, so any padding it adds stays outside
    // the rounded, colored area and any size it sets is the size that gets clipped and filled.
    Box(
        modifier = Modifier
            .then(modifier)
            .clip(
                RoundedCornerShape(
                    topStart = dimensionResource(id = DimenIds.cornerRadius),
                    topEnd = dimensionResource(id = DimenIds.cornerRadius),
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            )
            .background(DlsColor.getSupportLight100())
    ) {
        content()
    }
}
