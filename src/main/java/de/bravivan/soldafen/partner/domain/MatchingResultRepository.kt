/*
 * Domain contract for loading the matching result with a given partner, wrapped in a Result.
 */
package de.bravivan.soldafen.partner.domain

import de.bravivan.core.models.Result
import de.bravivan.soldafen.domain.model.MatchingResult

interface MatchingResultRepository {
    suspend fun getMatchingResult(partnerId: String): Result<MatchingResult>
}
