/*
 * Declares a suspending operator invoke returning a Boolean, so callers write useCase().
 */
package de.bravivan.contract.evretra.domain.usecase

interface ShouldShowEvreTraUseCase {
    suspend operator fun invoke(): Boolean
}
