/*
 * Outcome of an unlock attempt: unlocked, plain failure, or failure with an error message.
 */
package de.bravivan.profileunlock.core.domain.model

sealed class UnlockProfileResult {
    object ProfileUnlocked : UnlockProfileResult()
    object Failed : UnlockProfileResult()
    class FailedWithErrorMessage(val errorMessage: String) : UnlockProfileResult()
}
