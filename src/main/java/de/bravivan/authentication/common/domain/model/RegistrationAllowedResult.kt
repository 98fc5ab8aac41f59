/*
 * Outcome of a registration check: a Success singleton, or an Error carrying a message.
 */
package de.bravivan.authentication.common.domain.model

sealed interface RegistrationAllowedResult {
    data object Success : RegistrationAllowedResult

    data class Error(val message: String) : RegistrationAllowedResult
}
