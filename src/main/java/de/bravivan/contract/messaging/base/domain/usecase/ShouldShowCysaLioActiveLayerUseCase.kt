/*
 * Suspending check with no arguments of whether the CysaLio active layer should show.
 */
package de.bravivan.contract.messaging.base.domain.usecase

interface ShouldShowCysaLioActiveLayerUseCase {
    suspend operator fun invoke(): Boolean
}
