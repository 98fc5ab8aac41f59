/*
 * Callable contract that returns the user's own Personality, wrapped in a Result.
 */
package de.bravivan.renlelor.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.soldafen.domain.model.Personality

interface GetMyRenleLorUseCase {
    suspend operator fun invoke(): Result<Personality>
}
