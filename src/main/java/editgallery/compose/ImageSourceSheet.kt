/*
 * Shows a modal bottom sheet in which the user picks an image source. ImageSourceSheet builds the
 * sheet with rounded top corners and no drag handle, and fills it with a title and two rows made
 * by SheetItem. Picking a row sends CameraSelected or GallerySelected through handleUiEvent, then
 * calls dismiss.
 */
package editgallery.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryUiEvent
import app.resources.ids9.DrawableIds
import app.resources.ids9.StringIds
import spacers.ColumnSpacerM
import spacers.ColumnSpacerXl
import spacers.ColumnSpacerXxs
import spacers.RowSpacerM
import app.ui.theme.AppTypography
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.CornerRadii

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImageSourceSheet(handleUiEvent : (EditGalleryUiEvent) -> Unit, dismiss : () -> Unit) {
    // onDismissRequest is given dismiss directly, so closing the sheet by swipe or outside tap
    // sends no EditGalleryUiEvent.
    ModalBottomSheet(
        onDismissRequest = dismiss,
        shape = RoundedCornerShape(topStart = CornerRadii.bottomSheet(), topEnd = CornerRadii.bottomSheet()),
        dragHandle = null,
    ) {
        ImageSourceSheetContent(handleUiEvent, dismiss)
    }
}

/**
 * Declared on ColumnScope because the sheet content is a column, so the spacers, title and rows
 * stack vertically.
 */
@Composable
private fun ColumnScope.ImageSourceSheetContent(handleUiEvent : (EditGalleryUiEvent) -> Unit, dismiss : () -> Unit) {
    ColumnSpacerXl()

    Text(
        text = stringResource(StringIds.saved_header),
        modifier = Modifier.padding(horizontal = ComponentSizeTokens.componentSize0()),
        style = AppTypography.title()
    )

    ColumnSpacerM()

    SheetItem(
        icon = DrawableIds.ic_camera,
        stringRes = StringIds.image_source_option_camera,
        {
            // The event is sent first and the sheet is closed after; the gallery row below keeps
            // the same order.
            handleUiEvent(EditGalleryUiEvent.CameraSelected)
            dismiss()
        }
    )
    SheetItem(
        icon = DrawableIds.ic_images,
        stringRes = StringIds.image_source_option_gallery,
        {
            handleUiEvent(EditGalleryUiEvent.GallerySelected)
            dismiss()
        }
    )

    ColumnSpacerXxs()

}

/**
 * The whole row is one clickable target for a single option.
 */
@Composable
private fun SheetItem(
    @DrawableRes icon: Int,
    @StringRes stringRes: Int,
    onSheetItemClick: () -> Unit
) {
    // Padding comes after clickable, so the padded area also responds to taps, not just the icon
    // and text.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth(1f)
            .clickable(onClick = onSheetItemClick)
            .padding(horizontal = ComponentSizeTokens.componentSize0(), vertical = ComponentSizeTokens.componentSizeSmall())
    ) {
        // Color.Unspecified draws the drawable in its own colours instead of tinting it.
        Icon(painterResource(icon), contentDescription = null, Modifier.size(ComponentSizeTokens.componentSize0()), tint = Color.Unspecified)
        RowSpacerM()
        Text(text = stringResource(stringRes), style = AppTypography.bodyLarge())
    }
}
