package de.bravivan.verification.impl.activity.view.model

/**
 * Where the verification screen goes next; one destination per kind of verification.
 */
sealed interface VerificationNavigationEvent {
    /**
     * A data object: every request is equal and carries no arguments.
     */
    data object OpenOneTimePasswordVerification : VerificationNavigationEvent
}
