package de.bravivan.dorsano.edit.core.view

import androidx.lifecycle.ViewModel
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.core.data.model.ProfileElement
import de.bravivan.dorsano.edit.core.view.model.EditProfileFreeTextUiEvent
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.edit.freetext.view.model.EditProfileFreetextUiState
import de.bravivan.dorsano.edit.freetext.view.model.ReviewTagUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import reviewtag.ReviewStatus

/**
 * Holds the draft answer of EditProfileFreetextActivity. Saving is done by the activity, which
 * reads the answer from [uiState]; this view model only keeps the draft across configuration
 * changes.
 */
class EditProfileFreetextViewModel(
    approvalStatus: ApprovalStatus,
    profileElement: ProfileElement,
    maxChars: Int,
) : ViewModel() {

    /**
     * Title and topic start empty; only the answer, the limit and the review tag come from the
     * arguments.
     */
    private val state = MutableStateFlow(
        EditProfileFreetextUiState(
            title = "",
            topic = null,
            answer = profileElement.valueFreetext,
            maxChars = maxChars,
            reviewTagUiState = approvalStatus.toReviewTagUiState(),
            isLoading = false,
            overlayState = EditProfileOverlayState.NoOverlay,
        )
    )

    val uiState: StateFlow<EditProfileFreetextUiState> = state.asStateFlow()

    /**
     * Each update applies to the latest state, so a dismissal never drops an answer change made at
     * the same time.
     */
    fun onEvent(event: EditProfileFreeTextUiEvent) {
        when (event) {
            is EditProfileFreeTextUiEvent.UpdateAnswer -> state.update { it.copy(answer = event.input) }
            is EditProfileFreeTextUiEvent.DismissOverlay ->
                state.update { it.copy(overlayState = EditProfileOverlayState.NoOverlay) }
            // Saving, retrying and leaving are handled by the activity.
            else -> Unit
        }
    }

    /**
     * Only awaiting approval and rejected get a tag; every other status shows none.
     */
    private fun ApprovalStatus.toReviewTagUiState(): ReviewTagUiState = when (this) {
        ApprovalStatus.AWAITING_APPROVAL -> ReviewTagUiState.Show(ReviewStatus.IN_REVIEW)
        ApprovalStatus.REJECTED -> ReviewTagUiState.Show(ReviewStatus.REJECTED)
        else -> ReviewTagUiState.DoNotShow
    }

    /**
     * Has no dependencies of its own; every input is passed to create.
     */
    class Factory @Inject constructor() {
        fun create(
            approvalStatus: ApprovalStatus,
            profileElement: ProfileElement,
            maxChars: Int,
        ): EditProfileFreetextViewModel = EditProfileFreetextViewModel(approvalStatus, profileElement, maxChars)
    }
}
