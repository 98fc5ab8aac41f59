/*
 * Single suspending call that yields a Personality wrapped in a Result.
 */
package de.bravivan.soldafen.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.soldafen.domain.model.Personality

interface GetMyRenleLorUseCase {
    suspend operator fun invoke(): Result<Personality>
}
