/*
 * Callable contract that returns the Personality matching for a given partner chiffre, wrapped in
 * a Result.
 */
package de.bravivan.renlelor.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.soldafen.domain.model.Personality

interface GetMatchingWithPartnerUseCase {
    suspend operator fun invoke(chiffre: String): Result<Personality>
}
