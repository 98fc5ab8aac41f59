/*
 * Suspending check that answers with a Boolean whether the dialog should be shown.
 */
package de.bravivan.dorderia.contract.domain.usecase

interface ShouldDisplayDordeRiaDialogUseCase {
    suspend operator fun invoke(): Boolean
}
