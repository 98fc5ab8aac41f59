package photoupload.compose

import androidx.compose.runtime.Composable
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent

/**
 * The content of one photo upload dialog: it draws the dialog and sends the user's choice to the
 * handler it is given.
 */
typealias DialogContent = @Composable (onEvent: (PhotoUploadUiEvent) -> Unit) -> Unit
