/*
 * Loads mutual match photos wrapped in a Result, and records a mutual-match timestamp for one
 * profile id.
 */
package de.bravivan.brivetro.list.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.brivetro.list.domain.model.MutualMatchPhoto

interface MutualMatchesRepository {
    suspend fun getMutualMatches(): Result<List<MutualMatchPhoto>>
    suspend fun saveMutualMatchTimestamp(userProfileId: Long)
}
