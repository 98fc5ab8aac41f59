/*
 * Draws a delete text button with a trailing delete icon that sends OnDeletePhotoClicked through
 * handleUiEvent. The modifier lets the caller place the button.
 */
package photoupload.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.buttons.TextButton
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import resources.localizedString
import uicomponents.plainbutton.theme.PlainButtonTheme
import app.resources.ids5.DrawableIds
import app.resources.ids5.StringIds

@Composable
fun DeleteButton(
    modifier: Modifier = Modifier,
    handleUiEvent: (PhotoUploadUiEvent) -> Unit,
) {
    // The button only emits the event, and whoever handles OnDeletePhotoClicked is responsible for
    // removing the photo.
    TextButton(
        text = localizedString(StringIds.delete),
        textStyle = PlainButtonTheme.text075Highlight,
        skin = PlainButtonTheme.skin4,
        modifier = modifier,
        trailingIconRes = DrawableIds.deleteIcon,
        onClick = { handleUiEvent.invoke(PhotoUploadUiEvent.OnDeletePhotoClicked) },
    )
}
