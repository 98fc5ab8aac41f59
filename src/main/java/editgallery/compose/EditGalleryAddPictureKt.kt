/*
 * Draws a clickable add-picture tile in a big and a small variant. Both public composables pass
 * their own width and drawable to one private composable, which shows the vector icon with the
 * upload-image description. It then offsets the icon from the top, sizes it to a square, clips it
 * to the gallery picture shape and forwards taps to the caller.
 */
package editgallery.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import app.resources.drawables.DrawableIds
import app.resources.ids9.StringIds
import app.ui.modifiers.clickable
import resources.stringResource
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.GalleryShapes

@Composable
private fun EditGalleryAddPicture(
    size: Dp,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
) {
    // Padding comes before size, so the top offset is added outside the square instead of
    // shrinking the icon inside it.
    Image(
        imageVector = ImageVector.vectorResource(iconRes),
        contentDescription = stringResource(StringIds.uploadImage),
        modifier = Modifier
            .wrapContentSize()
            .padding(top = ComponentSizeTokens.ITEM_HEIGHT_50)
            .size(size)
            .clip(GalleryShapes.picture)
            .clickable(
                onClick = onClick,
            ),
    )
}

@Composable
fun EditGalleryAddPictureBig(onClick: () -> Unit) {
    // Uses the big picture width, so this tile matches the big gallery pictures.
    EditGalleryAddPicture(
        size = bigPictureWidth,
        iconRes = DrawableIds.addPictureBig,
        onClick = onClick,
    )
}

@Composable
fun EditGalleryAddPictureSmall(onClick: () -> Unit) {
    // Uses the small picture width and small icon for tiles next to the small pictures.
    EditGalleryAddPicture(
        size = smallPictureWidth,
        iconRes = DrawableIds.addPictureSmall,
        onClick = onClick,
    )
}
