/*
 * Holds composable lambdas as properties of one internal object: two draw nothing, one shows an
 * edit icon from a vector resource, and a private preview builds a filled bitmap and a content
 * state and passes them to EditPhotoScreen with an event handler that ignores every event.
 */
package compose.slider

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import de.bravivan.photoeditor.view.model.EditPhotoUiEvent
import de.bravivan.photoeditor.view.model.EditPhotoUiState
import de.bravivan.photoeditor.view.model.PhotoEditor
import app.notification.strings.ViewIds
import V.c
import V.u1_2

/**
 * Turns off the PropertyName and FunctionName checks for the whole object, whose members are
 * composable lambdas held in properties.
 */
@Suppress("PropertyName", "FunctionName")
internal object EditPhotoComposables {

    // Draws nothing for the given list
    val listContent: @Composable (List<u1_2>) -> Unit = {}

    // Draws nothing
    val emptyContent: @Composable () -> Unit = {}

    // Icon from a vector resource, without content description
    val iconButton: @Composable () -> Unit = {
        c(ImageVector.vectorResource(id = ViewIds.editIcon), null)
    }

    // Edit screen with a single-coloured 1080x1920 bitmap as photo
    private val editPhotoPreview: @Composable () -> Unit = {
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888).apply {
            // A new ARGB_8888 bitmap starts fully transparent, so eraseColor fills every pixel
            // with one colour.
            eraseColor(Color.a.toArgb())
        }
        val photoEditor = PhotoEditor.Brightness
        val state = EditPhotoUiState.Content(bitmap, false, photoEditor, 0, -20, 1, "")
        val onUiEvent: (EditPhotoUiEvent) -> Unit = {}
        EditPhotoScreen(state = state, onUiEvent = onUiEvent)
    }
}
