/*
 * Closed set of unlock outcomes, with optional failure text.
 */
package de.bravivan.profileunlock.domain.model

sealed class UnlockProfileResult {
    object ProfileUnlocked : UnlockProfileResult()
    object Failed : UnlockProfileResult()
    /**
     * Unlike the data classes nearby, instances compare by identity, not by message.
     */
    class FailedWithErrorMessage(val errorMessage: String) : UnlockProfileResult()
}
