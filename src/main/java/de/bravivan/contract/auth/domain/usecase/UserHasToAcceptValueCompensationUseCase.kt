/*
 * Suspending contract returning whether the user has to accept value compensation.
 */
package de.bravivan.contract.auth.domain.usecase

interface UserHasToAcceptValueCompensationUseCase {
    suspend operator fun invoke(): Boolean
}
