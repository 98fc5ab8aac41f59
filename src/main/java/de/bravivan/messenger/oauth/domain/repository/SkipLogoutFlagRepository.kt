package de.bravivan.messenger.oauth.domain.repository

/**
 * One flag shared by the set and should-skip use cases.
 */
interface SkipLogoutFlagRepository {
    /** Returns the flag that indicates whether logout should be skipped or not. */
    fun getSkipLogoutFlat(): Boolean

    /** Sets the flag to indicate that logout should be skipped or not.  */
    fun setSkipLogoutFlag(skipLogout: Boolean)
}
