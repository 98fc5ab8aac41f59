/*
 * Draws a fully rounded bar from an empty Spacer, sized by dimension resources and filled with the
 * sheet handle theme color.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import app.ui.R
import app.ui.theme.DlsColor

@Composable
fun BottomSheetHandle(modifier: Modifier = Modifier) {
    // Clipping before background cuts the fill to CircleShape, giving a pill when width and height
    // differ.
    Spacer(
        modifier = modifier
            .clip(shape = CircleShape)
            .size(
                width = dimensionResource(R.dimen.bottom_sheet_handle_width),
                height = dimensionResource(R.dimen.bottom_sheet_handle_height),
            )
            .background(
                color = DlsColor.sheetHandle,
            ),
    )
}
