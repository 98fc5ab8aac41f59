/*
 * Suspending contract taking a track id and reporting its outcome as a Result carrying no payload.
 */
package de.bravivan.contract.mysong.domain

import de.bravivan.core.models.Result

interface SelectMySongUseCase {
    suspend operator fun invoke(trackId: String): Result<Unit>
}
