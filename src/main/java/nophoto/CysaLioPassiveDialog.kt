/*
 * Shows the same ProfileGuidanceDialog layout for a user without a picture, but asks for a regular
 * picture rather than a private one. The name only labels the empty-profile placeholder. The
 * add-photo and abort actions are turned into ApproveClick and AbortClick events for the caller's
 * handleUiEvent.
 */
package nophoto

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import de.bravivan.dorsano.guidance.view.nophoto.CysaLioUiEvent
import guidance.view.ProfileGuidanceDialog
import strings.R

@Composable
fun CysaLioPassiveDialog(
    name: String,
    handleUiEvent: (event: CysaLioUiEvent) -> Unit
) {
    // None of these strings take format arguments, unlike those in CysaLioActiveDialog, so no
    // other person is named.
    val title = stringResource(id = R.string.profile_guidance_missing_picture_title)
    val body = stringResource(id = R.string.profile_guidance_missing_picture_pro_add_picture_body)
    val addPictureLabel = stringResource(id = R.string.profile_guidance_missing_picture_pro_add_picture_label)
    val addPictureMessage = stringResource(id = R.string.profile_guidance_missing_picture_pro_add_picture_content)
    val footerLabel = stringResource(id = R.string.profile_guidance_missing_picture_cancel)
    val footerMessage = stringResource(id = R.string.profile_guidance_missing_picture_upsell_copy)

    // The remembered lambdas keep their identity until handleUiEvent itself changes.
    ProfileGuidanceDialog(
        profileImage = {
            EmptyProfileImage(
                name = name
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
