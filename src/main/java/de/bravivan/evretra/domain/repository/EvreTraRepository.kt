/*
 * Declares the source that supplies the featured profile as an EvreTraResult.
 */
package de.bravivan.evretra.domain.repository

import de.bravivan.evretra.domain.model.EvreTraResult

interface EvreTraRepository {
    suspend fun getFeaturedProfile(): EvreTraResult
}
