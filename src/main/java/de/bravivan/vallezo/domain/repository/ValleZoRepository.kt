/*
 * Abstracts featured-profile data access behind three suspending calls, each returning its payload
 * wrapped in the core Result type.
 */
package de.bravivan.vallezo.domain.repository

import de.bravivan.contract.vallezo.domain.model.UnseenValleZo
import de.bravivan.core.models.Result
import de.bravivan.vallezo.domain.model.ProductFeaturedProfile

interface ValleZoRepository {
    suspend fun getFeaturedProfile(): Result<ProductFeaturedProfile>
    suspend fun getNewFeaturedProfile(): Result<ProductFeaturedProfile>
    suspend fun getUnseenProductFeatureProfile(): Result<UnseenValleZo>
}
