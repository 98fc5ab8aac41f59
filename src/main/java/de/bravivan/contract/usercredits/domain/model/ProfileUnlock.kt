/*
 * Sealed profile-unlock states; only AvailableForUnlock overrides amount, so every other case
 * keeps zero.
 */
package de.bravivan.contract.usercredits.domain.model

sealed class ProfileUnlock {
    open val amount: Int = 0

    data object FeatureDisabled : ProfileUnlock()
    data object Unknown : ProfileUnlock()
    data class AvailableForUnlock(override val amount: Int) : ProfileUnlock()
    data class Error(val errorMessage: String) : ProfileUnlock()

    /**
     * AvailableForUnlock with a zero or negative amount also returns false.
     */
    fun hasProfileUnlocks() = amount > 0
}
