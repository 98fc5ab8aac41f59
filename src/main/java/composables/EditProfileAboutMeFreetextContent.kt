package composables

import androidx.compose.runtime.Composable
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.freetext.view.model.EditProfileFreetextUiState
import de.bravivan.dorsano.freetext.view.model.ReviewTagUiState
import editprofile.freetext.compose.EditProfileFreetextScreen
import de.bravivan.dorsano.edit.freetext.view.model.EditProfileFreetextUiState as EditorUiState
import de.bravivan.dorsano.edit.freetext.view.model.ReviewTagUiState as EditorReviewTagUiState

/**
 * The about me answer editor: the freetext editor screen with [title] in the toolbar and the
 * question [topic] above the answer. Progress and save errors are shown by the activity, so the
 * screen itself never shows its loading or error overlay.
 */
@Composable
fun EditProfileAboutMeFreetextContent(
    state: EditProfileFreetextUiState,
    topic: String,
    title: String,
    onAnswerChanged: (answer: String) -> Unit,
    onSave: () -> Unit,
    onClose: () -> Unit,
) {
    // Retry is wired to the same onSave as the save button, and dismissing a dialog does nothing,
    // because loading and overlay are fixed off and no dialog ever appears.
    EditProfileFreetextScreen(
        uiState = EditorUiState(
            title = title,
            topic = topic,
            answer = state.answer,
            maxChars = state.maxChars,
            reviewTagUiState = when (val reviewTag = state.reviewTagUiState) {
                is ReviewTagUiState.Show -> EditorReviewTagUiState.Show(reviewTag.reviewTagState)
                // The when has no else, so a new review tag state does not compile until it is
                // mapped to the editor's type here.
                ReviewTagUiState.DoNotShow -> EditorReviewTagUiState.DoNotShow
            },
            isLoading = false,
            overlayState = EditProfileOverlayState.NoOverlay,
        ),
        onAnswerChanged = onAnswerChanged,
        onSaveButtonClick = onSave,
        onRetrySubmitClick = onSave,
        onDialogDismiss = {},
        onNavigateUp = onClose,
    )
}
