package app.profile.consent

import app.mapping.Mapper
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.edit.freetext.view.model.EditProfileFreetextUiState
import de.bravivan.dorsano.edit.freetext.view.model.ReviewTagUiState

/**
 * Builds the free-text editor state. The review tag belongs to the saved answer, so it is shown
 * only while the answer is unchanged from [initialAnswer]; once the user edits, it is hidden.
 */
class FreetextUiStateFactory(
    private val approvalStatusUiStateMapper: Mapper<ApprovalStatus, ReviewTagUiState>,
) {
    /**
     * maxAnswerLength only becomes maxChars; nothing here trims or checks the answer against it.
     */
    fun createUiState(
        title: String,
        topic: String?,
        answer: String,
        initialAnswer: String,
        approvalStatus: ApprovalStatus,
        maxAnswerLength: Int,
        isSaving: Boolean,
        overlayState: EditProfileOverlayState,
    ): EditProfileFreetextUiState = EditProfileFreetextUiState(
        title = title,
        topic = topic,
        answer = answer,
        maxChars = maxAnswerLength,
        reviewTagUiState = if (answer == initialAnswer) {
            // Equality is exact, so undoing an edit back to the saved text brings the tag back,
            // and a whitespace change counts as an edit.
            approvalStatusUiStateMapper.map(approvalStatus)
        } else {
            ReviewTagUiState.DoNotShow
        },
        isLoading = isSaving,
        overlayState = overlayState,
    )
}
