package onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import authentication.R

/**
 * Global actions of the login_and_registration graph used by the login pre-selector.
 */
class AuthHeaderHolderFragmentDirections private constructor() {

    /**
     * The private constructor means these directions are reached only through the companion
     * functions.
     */
    companion object {
        /** The remember-me hint (LoginCredentialsInfoDialogFragment). */
        fun toOnboarding(): NavDirections = ActionOnlyNavDirections(R.id.to_onboarding)
    }
}
