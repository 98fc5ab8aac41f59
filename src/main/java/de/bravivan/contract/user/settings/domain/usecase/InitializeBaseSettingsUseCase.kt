/*
 * Suspending setup step with no result, so callers must run it inside a coroutine.
 */
package de.bravivan.contract.user.settings.domain.usecase

interface InitializeBaseSettingsUseCase {
    suspend operator fun invoke()
}
