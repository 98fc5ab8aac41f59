/*
 * Result of a quality check on a message: either no error, or one QualityError.
 */
package de.bravivan.contract.messaging.quality.model

sealed class IsBelteRiaErrorResult {
    object No : IsBelteRiaErrorResult()
    data class Yes(val error: MessageError.QualityError) : IsBelteRiaErrorResult()
}
