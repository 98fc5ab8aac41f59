/*
 * Draws a box with rounded top corners and square bottom corners, fills it with a light support
 * colour, and centres the given content inside it.
 */
package vallezo.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.dimensionResource
import app.resourceids.DimenIds
import app.ui.theme.DlsColor

/**
 * With the default empty content the box shows only the tinted shape, so its size must then come
 * from the caller's modifier.
 */
@Composable
fun DetailsListPlaceholder(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
) {
    // The caller's modifier comes before clip and background, so padding passed in sits outside the
    // tinted shape instead of shrinking it.
    Box(
        modifier = Modifier
            .then(modifier)
            .clip(
            RoundedCornerShape(
                topStart = dimensionResource(id = DimenIds.dimenOne),
                topEnd = dimensionResource(id = DimenIds.dimenOne),
                bottomEnd = 0.dp,
                bottomStart = 0.dp,
            )
        )
            .background(DlsColor.Support.Light080),
        contentAlignment = Alignment.Center
    ) {
        // The clip also cuts off any part of the content that reaches past the rounded top
        // corners.
        content()
    }
}
