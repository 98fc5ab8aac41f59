/*
 * Shows a guidance dialog that asks the user to add a private picture, with the partner named in
 * the title and body. The string resources are resolved here and passed to ProfileGuidanceDialog
 * along with an empty-profile placeholder labelled with userName. The dialog's two actions reach
 * the caller only as CysaLioUiEvent values sent through handleUiEvent.
 */
package nophoto

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import de.bravivan.dorsano.guidance.view.nophoto.CysaLioUiEvent
import guidance.view.ProfileGuidanceDialog
import strings.R

@Composable
fun CysaLioActiveDialog(
    userName: String,
    partnerName: String,
    handleUiEvent: (event: CysaLioUiEvent) -> Unit
) {
    // Title and body are format strings filled with partnerName, while userName appears only on
    // the placeholder image.
    val title = stringResource(id = R.string.challenge_missing_picture_private_alert_title, partnerName)
    val body = stringResource(id = R.string.challenge_missing_picture_private_alert_body, partnerName)
    val addPictureLabel = stringResource(id = R.string.profile_guidance_missing_picture_pro_add_private_picture_label)
    val addPictureMessage = stringResource(id = R.string.profile_guidance_missing_picture_pro_add_private_picture_content)
    val footerLabel = stringResource(id = R.string.challenge_missing_picture_private_alert_cancel)
    val footerMessage = stringResource(id = R.string.challenge_missing_picture_private_alert_upsell_copy)

    // Each click lambda is remembered and keyed on handleUiEvent, so it stays the same instance
    // across recompositions until the caller passes a different handler. Add-photo maps to
    // ApproveClick and abort maps to AbortClick.
    ProfileGuidanceDialog(
        profileImage = {
            EmptyProfileImage(
                name = userName
            )
        },
        title = title,
        description = body,
        addPhotoBlockLabel = addPictureLabel,
        onAddProfilePhotoClick = remember(handleUiEvent) { { handleUiEvent(CysaLioUiEvent.ApproveClick) } },
        addPhotoBlockMessage = addPictureMessage,
        footerTitle = footerMessage,
        onAbortClick = remember(handleUiEvent) { { handleUiEvent(CysaLioUiEvent.AbortClick) } },
        footerDescription = footerLabel
    )
}
