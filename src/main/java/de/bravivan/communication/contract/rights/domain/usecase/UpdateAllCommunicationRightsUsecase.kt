/*
 * Suspending action that takes no user id and returns nothing.
 */
package de.bravivan.communication.contract.rights.domain.usecase

fun interface UpdateAllCommunicationRightsUsecase {
    suspend operator fun invoke()
}
