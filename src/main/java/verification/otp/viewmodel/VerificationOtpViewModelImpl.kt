/*
 * Runs a one-time-code verification screen: it requests a code when the view is created, filters
 * what the user types, submits the code on its own once it reaches the required length, and
 * handles resends, the help flow and the error dialogs. All screen state lives in one
 * MutableStateFlow that is only changed through copy-based updates. One-shot effects (close
 * screen, open help, debug prefill) go through an unbounded channel exposed as a flow.
 * OnViewCreated should arrive first, because until the send succeeds the state stays LOADING with
 * a placeholder code length of 4.
 */
package verification.otp.viewmodel

import androidx.lifecycle.viewModelScope
import settings.ConsentStatus
import app.time2.TimeSource
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.Result
import de.bravivan.verification.impl.otp.domain.OtpCode
import de.bravivan.verification.impl.otp.domain.VerificationOtpResendOtpUseCase
import de.bravivan.verification.impl.otp.domain.VerificationOtpSendOtpUseCase
import de.bravivan.verification.impl.otp.domain.VerificationOtpSubmitOtpUseCase
import de.bravivan.verification.impl.otp.domain.model.VerificationOtpSubmissionError
import de.bravivan.verification.impl.otp.domain.model.VerificationOtpSubmitErrorCode
import de.bravivan.verification.impl.otp.domain.tracking.AuthenticationCodeInvalidTrackingEvent
import de.bravivan.verification.impl.otp.domain.tracking.AuthenticationCodeValidTrackingEvent
import de.bravivan.verification.impl.otp.domain.tracking.CancelOverlayTrackingEvent
import de.bravivan.verification.impl.otp.domain.tracking.NeedHelpTrackingEvent
import de.bravivan.verification.impl.otp.domain.tracking.OpenHelpTrackingEvent
import de.bravivan.verification.impl.otp.domain.tracking.ResendCodeSuccessful
import de.bravivan.verification.impl.otp.domain.tracking.ResendOtpTrackingEvent
import de.bravivan.verification.impl.otp.domain.tracking.SubmitCodeTrackingEvent
import de.bravivan.verification.impl.otp.domain.tracking.VerificationOtpViewTrackingEvent
import de.bravivan.verification.impl.otp.view.model.CodeUiState
import de.bravivan.verification.impl.otp.view.model.DialogUiState
import de.bravivan.verification.impl.otp.view.model.SubmitUiState
import de.bravivan.verification.impl.otp.view.model.VerificationOtpUiEvent
import de.bravivan.verification.impl.otp.view.model.VerificationOtpUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import otp.events.OtpSideEffect
import java.util.concurrent.TimeUnit

class VerificationOtpViewModelImpl(
    private val sendOtpUseCase: VerificationOtpSendOtpUseCase,
    private val resendOtpUseCase: VerificationOtpResendOtpUseCase,
    private val submitCodeUseCase: VerificationOtpSubmitOtpUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val timeProvider: TimeSource,
    private val buildConfigWrapper: ConsentStatus,
) : BaseViewModel() {

    /**
     * Taken once at construction. The submit tracking event reports the time from here until the
     * full code has been typed.
     */
    private val startTime = timeProvider.getCurrentMillis()
    /**
     * With UNLIMITED capacity, trySend never fails for lack of room, so effects sent before anyone
     * collects are buffered. Because of receiveAsFlow, each effect reaches only one collector.
     */
    private val effectChannel = Channel<OtpSideEffect>(Channel.UNLIMITED)
    private val effectFlow = effectChannel.receiveAsFlow()

    override val uiState = MutableStateFlow(initialState())

    override val effects: Flow<OtpSideEffect>
        get() = effectFlow

    /**
     * Each event starts its own coroutine and nothing cancels an earlier one. Two quick resend
     * taps, or typing while a submit is still pending, can therefore run side by side.
     */
    override fun handleUiEvent(event: VerificationOtpUiEvent) {
        viewModelScope.launch {
            when (event) {
                is VerificationOtpUiEvent.OnViewCreated ->
                    onViewCreated()
                is VerificationOtpUiEvent.OnVisitHelpCenterClicked ->
                    openHelpCenter()

                is VerificationOtpUiEvent.OnResendCodeClicked ->
                    resendCode()

                is VerificationOtpUiEvent.OnRenewCodeSuccessfulDialogButtonClicked ->
                    dismissRenewCodeSuccessDialog()

                is VerificationOtpUiEvent.OnRenewCodeErrorDialogButtonClicked ->
                    dismissRenewCodeErrorDialog()

                is VerificationOtpUiEvent.ShowHelpDialog -> showHelpDialog()

                is VerificationOtpUiEvent.OnHelpDialogDismissed ->
                    dismissCancelOverlay()

                is VerificationOtpUiEvent.OnGeneralErrorDialogButtonClicked -> retryAfterGeneralError()

                is VerificationOtpUiEvent.ChangeVerificationCode ->
                    onVerificationCodeChanged(event.verificationCode)
            }
        }
    }

    /**
     * Input that fails isValidCodeInput, or equals the stored value, is dropped, so the same text
     * arriving again never submits twice. With requiredLength 4, "123" only updates the state,
     * while "1234" also tracks the elapsed time and submits.
     */
    private suspend fun onVerificationCodeChanged(value: String) {
        if (isValidCodeInput(value)) {
            if (value != uiState.value.verificationCode.value) {
                uiState.update {
                    it.copy(
                        verificationCode = it.verificationCode.copy(value = value),
                        submitUiState = SubmitUiState.IDLE
                    )
                }
                // This reads the state after the update above, so it compares against the length
                // that is current at that point.
                if (value.length == uiState.value.verificationCode.requiredLength) {
                    val endTime = timeProvider.getCurrentMillis()
                    val diff = timeProvider.convertDuration(startTime, endTime, TimeUnit.MILLISECONDS)
                    trackEventUseCase(SubmitCodeTrackingEvent(cd2 = diff.toString()))

                    submitOtpCode(value)
                }
            }
        }
    }

    /**
     * The length of 4 and the LOADING state hold only until handleSendOtpSuccess replaces the
     * length with the server's codeLength and sets IDLE.
     */
    private fun initialState(): VerificationOtpUiState =
        VerificationOtpUiState(
            verificationCode = CodeUiState(
                value = "",
                requiredLength = 4,
            ),
            submitUiState = SubmitUiState.LOADING,
            dialogUiState = DialogUiState.NO,
        )

    /**
     * The tracked message comes from the error code's name, then the error's own message, then a
     * fixed fallback string. Every branch clears the typed code so the user starts over.
     */
    private fun handleSubmitError(errorResult: Result.Error) {
        val error = errorResult.error as? VerificationOtpSubmissionError
        val errorMessage = (errorResult.error as? VerificationOtpSubmissionError)?.errorCode?.name
            ?: errorResult.error?.message
            ?: "DEFAULT_SUBMIT_OTP_ERROR_MESSAGE"
        trackEventUseCase(AuthenticationCodeInvalidTrackingEvent(errorMessage))
        // If the error is not a VerificationOtpSubmissionError, the cast gives null and this falls
        // through to the general error dialog.
        when (error?.errorCode) {
            VerificationOtpSubmitErrorCode.CODE_INVALID -> {
                uiState.update {
                    it.copy(
                        submitUiState = SubmitUiState.ERROR_INVALID,
                        verificationCode = it.verificationCode.copy(value = "")
                    )
                }
            }
            VerificationOtpSubmitErrorCode.CODE_EXPIRED -> {
                uiState.update {
                    it.copy(
                        submitUiState = SubmitUiState.ERROR_EXPIRED,
                        verificationCode = it.verificationCode.copy(value = "")
                    )
                }
            }
            else -> {
                // The state goes back to IDLE rather than INVISIBLE, so retryAfterGeneralError
                // only closes the dialog and does not send a new code.
                uiState.update {
                    it.copy(
                        submitUiState = SubmitUiState.IDLE,
                        dialogUiState = DialogUiState.GENERAL_ERROR,
                        verificationCode = it.verificationCode.copy(value = "")
                    )
                }
            }
        }
    }

    /**
     * The required length is updated to the new code's length, but the typed value is kept.
     */
    private fun handleResendSuccess(otpCode: OtpCode) {
        trackEventUseCase(ResendCodeSuccessful)
        uiState.update {
            it.copy(
                submitUiState = SubmitUiState.IDLE,
                dialogUiState = DialogUiState.RENEW_CODE_SUCCESSFUL,
                verificationCode = it.verificationCode.copy(
                    requiredLength = otpCode.codeLength,
                )
            )
        }
        // Only when isActive is true, and only if the result carries the code itself, the code is
        // pushed to the view for prefilling.
        if (buildConfigWrapper.isActive) {
            otpCode.code?.let { otp ->
                effectChannel.trySend(OtpSideEffect.DebugPrefillEffect(otp))
            }
        }
    }

    private fun handleSubmitResult(result: Result<Unit>) {
        when (result) {
            is Result.Error -> handleSubmitError(result)
            is Result.Success -> handleSubmitSuccess()
        }
    }

    /**
     * The state goes back to IDLE before the close effect is sent, so a collector that stays alive
     * does not see a stuck loading state.
     */
    private fun handleSubmitSuccess() {
        trackEventUseCase(AuthenticationCodeValidTrackingEvent)
        uiState.update { it.copy(submitUiState = SubmitUiState.IDLE) }
        effectChannel.trySend(OtpSideEffect.CloseScreenEvent)
    }

    /**
     * Only a failed sendOtpCode sets INVISIBLE. In that case the button resends the initial code;
     * any other general error just closes the dialog.
     */
    private suspend fun retryAfterGeneralError() {
        if (uiState.value.submitUiState == SubmitUiState.INVISIBLE) {
            uiState.update { it.copy(submitUiState = SubmitUiState.LOADING, dialogUiState = DialogUiState.NO) }
            sendOtpCode()
        } else {
            uiState.update { it.copy(submitUiState = SubmitUiState.IDLE, dialogUiState = DialogUiState.NO) }
        }
    }

    private fun dismissCancelOverlay() {
        trackEventUseCase(CancelOverlayTrackingEvent)
        uiState.update { it.copy(dialogUiState = DialogUiState.NO) }
    }

    private fun dismissRenewCodeErrorDialog() {
        uiState.update { it.copy(dialogUiState = DialogUiState.NO) }
    }

    private fun dismissRenewCodeSuccessDialog() {
        uiState.update { it.copy(dialogUiState = DialogUiState.NO) }
    }

    /**
     * Any open dialog is closed and loading is shown before the network call. On failure the state
     * returns to IDLE with the renew error dialog.
     */
    private suspend fun resendCode() {
        trackEventUseCase(ResendOtpTrackingEvent)
        uiState.update { it.copy(submitUiState = SubmitUiState.LOADING, dialogUiState = DialogUiState.NO) }
        when (val result = resendOtpUseCase()) {
            is Result.Success -> handleResendSuccess(result.data)
            is Result.Error -> uiState.update {
                it.copy(
                    submitUiState = SubmitUiState.IDLE,
                    dialogUiState = DialogUiState.RENEW_CODE_ERROR,
                )
            }
        }
    }

    /**
     * On success the required length is set from the server and input is enabled. The debug
     * prefill follows the same rule as after a resend.
     */
    private fun handleSendOtpSuccess(otpCode: OtpCode) {
        uiState.update {
            it.copy(
                submitUiState = SubmitUiState.IDLE,
                verificationCode = it.verificationCode.copy(
                    requiredLength = otpCode.codeLength,
                )
            )
        }

        if (buildConfigWrapper.isActive) {
            otpCode.code?.let { otp ->
                effectChannel.trySend(OtpSideEffect.DebugPrefillEffect(otp))
            }
        }
    }

    /**
     * The state is set to LOADING before the suspend call. The outcome is then passed to
     * handleSubmitResult, which always leaves the state in a non-loading value.
     */
    private suspend fun submitOtpCode(value: String) {
        uiState.update { it.copy(submitUiState = SubmitUiState.LOADING) }
        val result = submitCodeUseCase.invoke(value)
        handleSubmitResult(result)
    }

    private suspend fun onViewCreated() {
        trackEventUseCase(VerificationOtpViewTrackingEvent)
        sendOtpCode()
    }

    /**
     * The help effect is queued before the dialog state is cleared, so leaving the help dialog
     * this way does not send CancelOverlayTrackingEvent.
     */
    private fun openHelpCenter() {
        trackEventUseCase(OpenHelpTrackingEvent)
        effectChannel.trySend(OtpSideEffect.OpenHelpEffect)
        uiState.update { it.copy(dialogUiState = DialogUiState.NO) }
    }

    /**
     * Used both on first view creation and when retrying after a failed send. On failure INVISIBLE
     * is set, which later tells retryAfterGeneralError to send again.
     */
    private suspend fun sendOtpCode() {
        when (val result = sendOtpUseCase.invoke()) {
            is Result.Success -> handleSendOtpSuccess(result.data)
            is Result.Error -> uiState.update {
                it.copy(submitUiState = SubmitUiState.INVISIBLE, dialogUiState = DialogUiState.GENERAL_ERROR)
            }
        }
    }

    /**
     * HELP replaces whatever dialog is open. Closing it through OnHelpDialogDismissed tracks a
     * cancel event.
     */
    private fun showHelpDialog() {
        trackEventUseCase(NeedHelpTrackingEvent)
        uiState.update { it.copy(dialogUiState = DialogUiState.HELP) }
    }

    /**
     * An empty string passes so the field can be cleared. Otherwise the whole string must be
     * digits and no longer than the required length: with a length of 4, "12a" and "12345" are
     * rejected and "0123" passes.
     */
    private fun isValidCodeInput(input: String): Boolean {
        val inputIsNumeric = input.matches(Regex("[0-9]+"))
        return input.isEmpty() ||
            (inputIsNumeric && input.length <= uiState.value.verificationCode.requiredLength)
    }
}
