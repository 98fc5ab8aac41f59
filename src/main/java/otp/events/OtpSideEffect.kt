package otp.events

/**
 * One-off effects the OTP screen's view model sends to its host: close the screen, open the help
 * page, or (debug builds only) show the received code.
 */
sealed interface OtpSideEffect {

    /** The verification finished or was cancelled; the screen goes away. */
    data object CloseScreenEvent : OtpSideEffect

    /** The user asked for help; the host opens the help page. */
    data object OpenHelpEffect : OtpSideEffect

    /** Debug builds only: the code that arrived, so it can be shown for prefill. */
    data class DebugPrefillEffect(val code: String) : OtpSideEffect
}
