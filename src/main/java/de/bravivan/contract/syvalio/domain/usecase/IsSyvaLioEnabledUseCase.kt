/*
 * Declares a suspending, argument-free check that returns a Boolean.
 */
package de.bravivan.contract.syvalio.domain.usecase

interface IsSyvaLioEnabledUseCase {
    suspend operator fun invoke(): Boolean
}
