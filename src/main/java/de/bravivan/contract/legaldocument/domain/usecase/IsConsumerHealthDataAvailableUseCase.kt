/*
 * Declares a suspending Boolean check with no arguments, called like a function.
 */
package de.bravivan.contract.legaldocument.domain.usecase

interface IsConsumerHealthDataAvailableUseCase {
    suspend operator fun invoke(): Boolean
}
