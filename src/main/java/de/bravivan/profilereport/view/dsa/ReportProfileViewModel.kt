/*
 * Holds the report-profile form as a single ReportFormInput state, seeded from the current user,
 * and turns ReportProfileEvent2 input into state updates or one-shot ReportProfileEvent effects. A
 * derived validity flow and the form state are combined into ReportProfileUiState for rendering.
 * Reason selection is a round trip: SelectReason emits a navigation effect, and the chosen reason
 * comes back through setReason, which resets the evidence choice. SendReport submits the form only
 * when it is valid and no request is running, then records success or emits an error effect.
 */
package de.bravivan.profilereport.view.dsa

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources.drawables.ColorResourceIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import de.bravivan.profilereport.domain.ReportingProfileUseCase
import de.bravivan.profilereport.domain.model.Evidence
import de.bravivan.profilereport.domain.model.ProfileReporting
import de.bravivan.profilereport.domain.model.ReportingReason
import de.bravivan.profilereport.view.model.ReportProfileParams
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import reportprofile.ui.ProfileReportingMapper
import reportprofile.ui.ReportFormInput
import reportprofile.ui.ReportProfileUiState
import reportprofile.ui.ReportingCalleVelResult

class ReportProfileViewModel(
    val params: ReportProfileParams,
    private val getMyUserUseCase: GetMyUserUseCase,

    // Dependencies
    private val reportingProfileUseCase: ReportingProfileUseCase,
    private val translator: Translator,
    private val profileReportingProvider: ProfileReportingMapper,
) : ViewModel() {

    /**
     * Every handler writes the form through update, and both the UI state and the sent report are
     * read from it.
     */
    private val state = MutableStateFlow(createInitialState())

    /**
     * Starts as false and is recomputed only while collected; uiState combines it, so it stays
     * current while uiState has a subscriber and for five seconds after the last one leaves.
     */
    private val valid = state
        .map(::isFormValid)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    val uiState = combine(state, valid) { formInput, isValid ->
        val selectedReason = formInput.selectedReason
        val reportText = formInput.reportText
        val selectedEvidences = formInput.selectedEvidences
        val disabledEvidences = formInput.disabledEvidences
        val evidenceProfileContentSelected = Evidence.PROFILE_CONTENT in selectedEvidences
        val evidencePhotosSelected = Evidence.PHOTO in selectedEvidences
        val evidenceChatSelected = Evidence.CHAT in selectedEvidences
        val evidenceProfileContentDisabled = Evidence.PROFILE_CONTENT in disabledEvidences
        val evidencePhotosDisabled = Evidence.PHOTO in disabledEvidences
        val evidenceChatDisabled = Evidence.CHAT in disabledEvidences
        val confirmSwitchChecked = formInput.confirmSwitchSelected
        val email = formInput.email
        val name = formInput.name

        // The personal-details section is shown unless a reason is chosen and marked anonymous;
        // with no reason yet, it is shown.
        val needToShowAboutYou = !(selectedReason?.anonymous == true)

        // Once the report has succeeded, the spinner is hidden even if isLoading is still true.
        val loading = if (formInput.successState) false else formInput.isLoading

        val successState = formInput.successState

        ReportProfileUiState(
            selectedReason = selectedReason,
            reportText = reportText,
            email = email,
            name = name,
            evidenceProfileContentSelected = evidenceProfileContentSelected,
            evidencePhotosSelected = evidencePhotosSelected,
            evidenceChatSelected = evidenceChatSelected,
            evidenceProfileContentDisabled = evidenceProfileContentDisabled,
            evidencePhotosDisabled = evidencePhotosDisabled,
            evidenceChatDisabled = evidenceChatDisabled,
            confirmSwitchChecked = confirmSwitchChecked,
            reportButtonActive = isValid,
            needToShowAboutYou = needToShowAboutYou,
            isLoading = loading,
            successState = successState,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ReportProfileUiState())

    /**
     * With unlimited capacity, trySend never fails for lack of room, and effects are buffered
     * until the screen collects them; through receiveAsFlow each effect reaches only one
     * collector.
     */
    private val events = Channel<ReportProfileEvent>(capacity = Channel.UNLIMITED)
    val effects = events.receiveAsFlow()

    private fun createProfileReporting(): ProfileReporting {
        val formInput = state.value
        return profileReportingProvider.toProfileReporting(formInput)
    }

    private fun emitError(e: Throwable?) {
        events.trySend(ReportProfileEvent.GenericError(getErrorMessage(e)))
    }

    /**
     * Leaving needs no confirmation when the report was already sent or the text is too short to
     * matter: with text "a" (length 1) it navigates up at once, and with "ab" it asks to confirm
     * the abort.
     */
    private fun emitValidationEffect() {
        if (isInvalidInput()) events.trySend(ReportProfileEvent.NavigateUp)
        else events.trySend(ReportProfileEvent.AskConfirmAbort)
    }

    /**
     * The form is valid only when a reason is chosen, the text has at least MIN_TEXT_LENGTH
     * characters, the reason's default evidence is still selected and the confirmation switch is
     * on; for example, text "ok" with the switch off is invalid.
     */
    private fun isFormValid(formInput: ReportFormInput): Boolean =
        formInput.selectedReason != null && formInput.reportText.length >= MIN_TEXT_LENGTH &&
                formInput.selectedEvidences.contains(formInput.selectedReason.defaultEvidence) &&
                formInput.confirmSwitchSelected

    private fun isInvalidInput() =
        state.value.successState || state.value.reportText.length < MIN_TEXT_LENGTH

    /**
     * Checking an evidence adds it. Unchecking removes it, except for the selected reason's
     * default evidence, which stays. With no reason, defaultEvidence is null, so any evidence can
     * be removed.
     */
    private fun updateEvidence(evidence: Evidence, enabled: Boolean) {
        val currentEvidences = state.value.selectedEvidences
        val updatedEvidences = when {
            enabled -> currentEvidences + evidence
            state.value.selectedReason?.defaultEvidence != evidence -> currentEvidences.filterNot { it == evidence }.toSet()
            else -> currentEvidences
        }
        state.update { it.copy(selectedEvidences = updatedEvidences) }
    }

    private fun updateLoading(isLoading: Boolean) {
        state.update {
            it.copy(isLoading = isLoading)
        }
    }

    /**
     * Blocks a second submission while a request is still loading. It also relies on valid.value,
     * which is only current while valid is being collected.
     */
    private fun sendReportIfValid() {
        if (valid.value && !state.value.isLoading) {
            sendReport()
        }
    }

    /**
     * Loading is raised before the request and lowered after either outcome. Success sets
     * successState, which also makes GoBack navigate up directly.
     */
    private fun sendReport() {
        viewModelScope.launch {
            updateLoading(true)
            val profileReporting = createProfileReporting()
            val result = reportingProfileUseCase(profileReporting, params.trackingPath)
            when (result) {
                is Result.Error -> emitError(result.error)
                is Result.Success -> state.update { it.copy(successState = true) }
            }
            updateLoading(false)
        }
    }

    /**
     * A missing user gives an empty email. The name joins first and last name with a space and
     * trims the result, so a user with only a last name gets just that name, and no user gives an
     * empty name.
     */
    private fun createInitialState(): ReportFormInput {
        val profileId = params.userId
        val email = getMyUserUseCase.loadMyUserNonSuspending()?.email ?: ""
        val name = "${getMyUserUseCase.loadMyUserNonSuspending()?.firstname ?: ""} ${getMyUserUseCase.loadMyUserNonSuspending()?.lastname ?: ""}".trim()
        return ReportFormInput(
            name = name,
            email = email,
            userId = profileId
        )
    }

    /**
     * An ApiError shows its own message; any other throwable, or null, shows the translated
     * generic error.
     */
    private fun getErrorMessage(e: Throwable?): String = when (e) {
        is ApiError -> e.message
        else -> translator.getTranslation(ColorResourceIds.genericError)
    }

    internal fun onEvent(event: ReportProfileEvent2) {
        when (event) {
            is ReportProfileEvent2.SelectReason -> {
                // The current reason's name goes with the navigation effect; it is null when no
                // reason is chosen.
                events.trySend(ReportProfileEvent.NavigateCalleVel(state.value.selectedReason?.name))
            }
            is ReportProfileEvent2.GoBack -> {
                emitValidationEffect()
            }
            is ReportProfileEvent2.EvidenceChanged -> {
                updateEvidence(event.evidence, event.newValue)
            }
            is ReportProfileEvent2.ReportTextChanged -> {
                state.update {
                    it.copy(reportText = event.newValue)
                }
            }
            is ReportProfileEvent2.ConfirmSwitchChanged -> {
                state.update {
                    it.copy(confirmSwitchSelected = event.newValue)
                }
            }
            is ReportProfileEvent2.EmailTextChanged -> {
                state.update {
                    it.copy(email = event.newValue)
                }
            }
            is ReportProfileEvent2.NameTextChanged -> {
                state.update {
                    it.copy(name = event.newValue)
                }
            }
            is ReportProfileEvent2.CommunityGuidelinesClicked -> {
                events.trySend(ReportProfileEvent.OpenGuidelines)
            }
            is ReportProfileEvent2.TermsAndConditionsClicked -> {
                events.trySend(ReportProfileEvent.OpenTerms)
            }
            is ReportProfileEvent2.SendReport -> {
                sendReportIfValid()
            }
        }
    }

    /**
     * A null result clears the reason. Otherwise the new reason's default evidence becomes the
     * only selected and the only disabled evidence. The switch is turned off, so every reason
     * change needs a fresh confirmation.
     */
    internal fun setReason(calleVel: ReportingCalleVelResult?){

        val selectedReason = calleVel?.let { data ->
            ReportingReason(
                defaultEvidence = data.defaultEvidence,
                name = data.name,
                translation = data.translation,
                anonymous = data.anonymous
            )
        }

        val evidence = selectedReason?.run { setOf(defaultEvidence) } ?: emptySet()
        state.update {
            it.copy(
                selectedReason = selectedReason,
                selectedEvidences = evidence,
                disabledEvidences = evidence,
                confirmSwitchSelected = false
            )
        }
    }

    /**
     * Navigates up without the checks that GoBack applies.
     */
    internal fun onConfirm() {
        events.trySend(ReportProfileEvent.NavigateUp)
    }

    interface ReportProfileViewModelFactory {
        fun create(params: ReportProfileParams): ReportProfileViewModel
    }

    private companion object {
        /**
         * This minimum text length is shared by the form-validity check and the GoBack check.
         */
        const val MIN_TEXT_LENGTH = 2
    }
}
