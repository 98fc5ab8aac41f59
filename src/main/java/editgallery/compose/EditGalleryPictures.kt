package editgallery.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.remoteimage.RemoteImage
import app.resources.ids9.StringIds
import app.ui.theme.GalleryShapes
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryPhoto
import de.bravivan.imageloading.domain.model.RemoteImageState

/**
 * Width of the main picture and of the add button shown while the gallery is empty.
 */
internal val bigPictureWidth: Dp = 240.dp

/**
 * Width of a picture cell and of the add button that follows the pictures.
 */
internal val smallPictureWidth: Dp = 100.dp

/**
 * Trailing space below the last row of the gallery.
 */
internal val bottomSpacerHeight: Dp = 24.dp

/**
 * Accessibility actions of a picture in the gallery: open it, delete it, or move it to any other
 * position. A move reports the target position; open reports the picture's position.
 */
@Composable
internal fun Modifier.dragAndDroppable(
    key: Int,
    index: Int,
    itemCount: Int,
    onDragAndDrop: (targetIndex: Int) -> Unit,
    onOpen: (index: Int) -> Unit,
    onDelete: (photoId: Int) -> Unit,
): Modifier = interactionSemantics(
    index = index,
    position = index,
    size = itemCount,
    swap = onDragAndDrop,
    open = onOpen,
    delete = { onDelete(key) },
)

/**
 * The first picture, shown large above the others.
 */
@Composable
internal fun EditGalleryMainPicture(
    photo: EditGalleryPhoto,
    contentDescription: String,
    modifier: Modifier = Modifier,
    selected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    onDelete: () -> Unit,
    onSwap: (fromId: Int) -> Unit,
    onClick: () -> Unit,
) {
    // Fills the available width, and the cell's 2:3 aspect ratio then sets its height.
    EditGalleryPictureCell(
        photo = photo,
        contentDescription = contentDescription,
        modifier = modifier.fillMaxWidth(),
        selected = selected,
        onSelectedChange = onSelectedChange,
        onDelete = onDelete,
        onSwap = onSwap,
        onClick = onClick,
    )
}

/**
 * One of the further pictures, shown in the grid below the main one.
 */
@Composable
internal fun EditGalleryPicture(
    photo: EditGalleryPhoto,
    contentDescription: String,
    modifier: Modifier = Modifier,
    selected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    onDelete: () -> Unit,
    onSwap: (fromId: Int) -> Unit,
    onClick: () -> Unit,
) {
    // Fixed at smallPictureWidth, so a 100 dp wide cell is 150 dp tall by the 2:3 ratio.
    EditGalleryPictureCell(
        photo = photo,
        contentDescription = contentDescription,
        modifier = modifier.width(smallPictureWidth),
        selected = selected,
        onSelectedChange = onSelectedChange,
        onDelete = onDelete,
        onSwap = onSwap,
        onClick = onClick,
    )
}

/**
 * A long press starts dragging the picture, carrying its photo id; dropping another picture here
 * reports that picture's id through onSwap. selected marks the cell a drag currently hovers over.
 * Tapping opens the picture; the corner button deletes it.
 */
@Composable
private fun EditGalleryPictureCell(
    photo: EditGalleryPhoto,
    contentDescription: String,
    modifier: Modifier,
    selected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    onDelete: () -> Unit,
    onSwap: (fromId: Int) -> Unit,
    onClick: () -> Unit,
) {
    // Starts Empty and follows the loader through onStateChange, so dragAndDrop always sees the
    // latest load state.
    var imageState by remember { mutableStateOf<RemoteImageState>(RemoteImageState.Empty) }
    // dragAndDrop gets photo.id as its index, so a drop reports a photo id through onSwap, not a
    // grid position.
    Box(
        modifier = modifier
            .aspectRatio(2f / 3f)
            .clip(GalleryShapes.picture)
            .dragAndDrop(
                index = photo.id,
                isDragged = selected,
                imageState = imageState,
                entered = { onSelectedChange(true) },
                exited = { onSelectedChange(false) },
                dropped = onSwap,
                onClick = onClick,
            ),
    ) {
        // Crop fills the 2:3 cell, cutting off the edges of pictures with another ratio.
        RemoteImage(
            model = photo.url,
            modifier = Modifier.fillMaxSize(),
            contentDescription = contentDescription,
            contentScale = ContentScale.Crop,
            onStateChange = { imageState = it },
        )
        // Drawn after the image inside the Box, so it sits on top. Its own click deletes and does
        // not call onClick.
        IconButton(onClick = onDelete, modifier = Modifier.align(Alignment.TopEnd).padding(4.dp)) {
            Icon(Icons.Filled.Delete, contentDescription = stringResource(StringIds.delete))
        }
    }
}
