package ui

import androidx.compose.runtime.Composable
import de.bravivan.dorsano.edit.freetext.view.model.EditProfileFreetextUiState
import editprofile.freetext.compose.EditProfileFreetextScreen as FreetextEditorScreen

/**
 * The freetext editor screen of EditProfileFreetextActivity: [headline] is the toolbar title (none
 * when null) and [topic] the question above the answer field. Saving, retrying after a failed save
 * and closing are all left to the activity.
 */
@Composable
fun EditProfileFreetextScreen(
    uiState: EditProfileFreetextUiState,
    headline: String?,
    topic: String,
    onTextChanged: (answer: String) -> Unit,
    saveAnswer: () -> Unit,
    navigateBack: () -> Unit,
) {
    // The headline and topic given here replace the ones in uiState, and a null headline becomes
    // an empty title. Retry reuses saveAnswer, and dismissing the dialog does nothing here.
    FreetextEditorScreen(
        uiState = uiState.copy(title = headline.orEmpty(), topic = topic),
        onAnswerChanged = onTextChanged,
        onSaveButtonClick = saveAnswer,
        onRetrySubmitClick = saveAnswer,
        onDialogDismiss = {},
        onNavigateUp = navigateBack,
    )
}
