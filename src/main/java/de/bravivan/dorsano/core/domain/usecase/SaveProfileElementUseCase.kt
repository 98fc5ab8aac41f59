/*
 * Contract for saving one profile element, reporting success or failure as a Result that carries
 * no value.
 */
package de.bravivan.dorsano.core.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.domain.model.ProfileElement

interface SaveProfileElementUseCase {
    suspend operator fun invoke(profileElement: ProfileElement): Result<Unit>
}
