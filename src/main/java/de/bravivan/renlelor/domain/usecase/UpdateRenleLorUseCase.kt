/*
 * Suspending contract to update RenleLor data. It takes no input and returns nothing.
 */
package de.bravivan.renlelor.domain.usecase

interface UpdateRenleLorUseCase {
    suspend operator fun invoke()
}
