/*
 * Declares a suspending call, used like a function, that answers with a Boolean.
 */
package de.bravivan.contract.brabetor.domain

interface IsBrabeTorEnabledUseCase {
    suspend operator fun invoke(): Boolean
}
