/*
 * Contract for checking, per user, whether freetext, a smile, an ice breaker or a like is
 * permitted.
 */
package de.bravivan.communication.contract.rights.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.CommunicationRight

interface CheckCommunicationRightsUseCase {
    sealed class UseCaseResult {
        object Allowed : UseCaseResult()
        /**
         * Carries the refusing right so callers can read its reason code and text.
         */
        data class NotAllowed(val communicationRight: CommunicationRight): UseCaseResult()
    }
    fun checkRightsForFreetext(userId: String): UseCaseResult
    fun checkRightsForSmile(userId: String): UseCaseResult
    fun checkRightsForIceBreaker(userId: String): UseCaseResult
    fun checkRightsForLike(userId: String): UseCaseResult
}
