/*
 * Suspending logout contract, callable like a function because invoke is an operator.
 */
package de.bravivan.contract.logout.domain.usecase

interface LogoutUseCase {
    suspend operator fun invoke()
}
