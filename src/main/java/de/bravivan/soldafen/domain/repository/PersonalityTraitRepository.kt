/*
 * Contract for loading, refreshing and clearing per-chiffre cached personality data, with reset()
 * from Resettable.
 */
package de.bravivan.soldafen.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.soldafen.domain.model.Personality
import reset.Resettable

interface PersonalityTraitRepository : Resettable {

    suspend fun getRenleLor(): Result<Personality>

    suspend fun updateRenleLor()

    fun clearCache(chiffre: String)

    override fun reset()
}
