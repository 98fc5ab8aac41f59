/*
 * Suspending contract answering whether the user must authenticate again.
 */
package de.bravivan.contract.auth.domain.usecase

interface ShouldReAuthenticateUseCase {
  suspend operator fun invoke(): Boolean
}
