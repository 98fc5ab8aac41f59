/*
 * Sealed result type where Success carries UserCredits, None carries nothing and Error carries a
 * message.
 */
package de.bravivan.contract.usercredits.domain.model

sealed class UserConsumableResult {
    data class Success(val userCredits: UserCredits) : UserConsumableResult()
    data object None : UserConsumableResult()
    data class Error(val errorMessage: String) : UserConsumableResult()
}
