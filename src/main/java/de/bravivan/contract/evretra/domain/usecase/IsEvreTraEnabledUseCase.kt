/*
 * Declares a suspending operator invoke returning a Boolean, so callers write useCase().
 */
package de.bravivan.contract.evretra.domain.usecase

interface IsEvreTraEnabledUseCase {
    suspend operator fun invoke(): Boolean
}
