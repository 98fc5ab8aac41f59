/*
 * Outcome of an unlock: success, a plain failure, or a failure with error text.
 */
package de.bravivan.syrafen.core.domain.model

sealed class UnlockProfileResult {
    object ProfileUnlocked : UnlockProfileResult()
    object Failed : UnlockProfileResult()
    class FailedWithErrorMessage(val errorMessage: String) : UnlockProfileResult()
}
