/*
 * Domain contract for saving the user's lifestyle ID set, reporting the outcome as Result<Unit>.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain

import de.bravivan.core.models.Result

interface SimilarityRepository {

    suspend fun updateLifestyles(lifestyleIds: Set<Long>): Result<Unit>
}
