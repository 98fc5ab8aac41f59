package de.bravivan.dorsano.edit.aboutme.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.core.models.Result
import de.bravivan.dorsano.aboutme.data.model.AboutMeAnswerException
import de.bravivan.dorsano.contract.domain.model.AboutMe
import de.bravivan.dorsano.contract.domain.model.AboutMeAnswer
import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository
import de.bravivan.dorsano.edit.aboutme.view.model.EditProfileAboutMeFreetextUiEvent
import de.bravivan.dorsano.freetext.view.model.EditProfileFreetextUiState
import de.bravivan.dorsano.freetext.view.model.ReviewTagUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import reviewtag.ReviewStatus
import saveresult.SaveResult

/**
 * Starts from the question's current answer and saves the trimmed draft as the answer of
 * [aboutMe]'s question.
 */
class EditProfileAboutMeFreetextViewModelImpl(
    private val aboutMe: AboutMe,
    approvalStatus: ApprovalStatus,
    maxChars: Int,
    private val aboutMeQuestionsRepository: AboutMeQuestionsRepository,
) : EditProfileAboutMeFreetextViewModel() {

    /**
     * The draft starts from the stored answer, or from an empty string when there is none, so null
     * never reaches the text field.
     */
    private val uiState = MutableStateFlow(
        EditProfileFreetextUiState(
            answer = aboutMe.answer.orEmpty(),
            maxChars = maxChars,
            reviewTagUiState = when (approvalStatus) {
                // Only awaiting approval and rejected show a tag; every other status shows none.
                ApprovalStatus.AWAITING_APPROVAL -> ReviewTagUiState.Show(ReviewStatus.IN_REVIEW)
                ApprovalStatus.REJECTED -> ReviewTagUiState.Show(ReviewStatus.REJECTED)
                else -> ReviewTagUiState.DoNotShow
            },
        )
    )
    override val state: StateFlow<EditProfileFreetextUiState> = uiState.asStateFlow()

    private val saveResultData = MutableLiveData<SaveResult>()
    override val saveResult: LiveData<SaveResult> = saveResultData

    override fun onEvent(event: EditProfileAboutMeFreetextUiEvent) {
        when (event) {
            is EditProfileAboutMeFreetextUiEvent.UpdateAnswer -> uiState.update { it.copy(answer = event.input) }
            EditProfileAboutMeFreetextUiEvent.SaveAboutMeAnswer -> saveAnswer()
        }
    }

    private fun saveAnswer() {
        // Trimmed once here, so the saved answer and the value written back to aboutMe match. For
        // example, "  Hi " is saved as "Hi".
        val answer = uiState.value.answer.trim()
        viewModelScope.launch {
            when (val result = aboutMeQuestionsRepository.saveAboutMeQuestionAnswer(AboutMeAnswer(answer, aboutMe.id))) {
                is Result.Success -> {
                    // The shared AboutMe is changed only after the repository reported success, so
                    // a failed save leaves it as it was.
                    aboutMe.answer = answer
                    saveResultData.value = SaveResult.Success
                }
                is Result.Error -> {
                    // Failures other than the repository's own exception carry no status code (-1).
                    val error = result.error as? AboutMeAnswerException
                        ?: AboutMeAnswerException(statusCode = -1, message = result.error?.message)
                    // Setting value requires the main thread; viewModelScope runs on the main
                    // dispatcher.
                    saveResultData.value = SaveResult.Failure(error)
                }
            }
        }
    }
}
