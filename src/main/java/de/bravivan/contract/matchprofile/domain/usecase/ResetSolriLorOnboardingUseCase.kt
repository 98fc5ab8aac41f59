/*
 * Suspending contract, invoked like a function, taking no arguments and returning nothing.
 */
package de.bravivan.contract.matchprofile.domain.usecase

interface ResetSolriLorOnboardingUseCase {
    suspend operator fun invoke()
}
