/*
 * Contract for loading and refreshing the user's own personality result and partner matchings
 * keyed by chiffre; clearCache takes a single chiffre, and reset comes from Resettable.
 */
package de.bravivan.renlelor.domain.repository

import reset.Resettable

import de.bravivan.core.models.Result
import de.bravivan.soldafen.domain.model.Personality

interface PersonalityTraitRepository : Resettable {
    suspend fun getMatchingWithPartner(chiffre: String): Result<Personality>
    suspend fun getRenleLor(): Result<Personality>
    suspend fun updateMatchingWithPartner(chiffre: String): Unit
    suspend fun updateRenleLor(): Unit
    fun clearCache(chiffre: String): Unit
    override fun reset()
}
