package de.bravivan.messenger.oauth.domain

/**
 * A true value tells later logout handling to skip it.
 */
interface SetSkipLogoutFlagUseCase {
    /**
     * Passing true to this use case sets the flag to indicate that logout should not be performed, and vice versa.
     */
    operator fun invoke(skipLogout: Boolean)
}
