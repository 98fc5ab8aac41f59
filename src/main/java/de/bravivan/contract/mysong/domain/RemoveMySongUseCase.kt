/*
 * Suspending removal contract that reports success or failure through the core Result wrapper.
 */
package de.bravivan.contract.mysong.domain

import de.bravivan.core.models.Result

interface RemoveMySongUseCase {
    suspend operator fun invoke(): Result<Unit>
}
