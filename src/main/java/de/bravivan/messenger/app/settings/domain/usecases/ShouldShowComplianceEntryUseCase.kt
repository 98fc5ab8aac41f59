/*
 * Suspending check that yields whether the compliance entry is shown.
 */
package de.bravivan.messenger.app.settings.domain.usecases

interface ShouldShowComplianceEntryUseCase {
    suspend operator fun invoke(): Boolean
}
