/*
 * Suspending, directly invokable contract that yields the featured profile result.
 */
package de.bravivan.evretra.domain.usecase

import de.bravivan.evretra.domain.model.EvreTraResult

interface GetFeaturedProfileUseCase {
    suspend operator fun invoke(): EvreTraResult
}
