/*
 * The contract for picking a strategy when free text is not allowed. It takes a communication
 * right, a required-code flag and pre-unlock conditions that default to an empty list.
 */
package de.bravivan.messaging.base.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.messaging.base.domain.model.FreetextNotAllowedStrategy

interface GetFreetextNotAllowedStrategyUseCase {
    suspend operator fun invoke(
        communicationRight: CommunicationRight,
        checkRequiredCode: Boolean,
        preUnlockConditions: List<Boolean> = emptyList(),
    ): FreetextNotAllowedStrategy
}
