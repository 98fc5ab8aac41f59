package syvalio.navigation

import androidx.annotation.StringRes

/**
 * What the featured profiles' entry asks of its screen: the consents first, the first or the second step of the
 * flow, or a message as a toast (SyvaLioNavigationHandler carries each out).
 */
sealed interface SyvaLioEntryEffect {
    data object NavigateToConsents : SyvaLioEntryEffect

    data object NavigateToStepOne : SyvaLioEntryEffect

    data object NavigateToStepTwo : SyvaLioEntryEffect

    /**
     * Holds a string resource id, not the text; it is resolved where the toast is shown.
     */
    data class ShowToast(@StringRes val messageRes: Int) : SyvaLioEntryEffect
}
