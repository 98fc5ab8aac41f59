/*
 * Declares a suspending check, called like a function, that answers with a Boolean.
 */
package de.bravivan.contract.legaldocument.domain.usecase

interface IsComplianceAvailableUseCase {
    suspend operator fun invoke(): Boolean
}
