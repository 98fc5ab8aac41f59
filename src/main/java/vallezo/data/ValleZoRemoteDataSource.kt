/*
 * Remote source for featured profiles: the current one, a freshly requested one, and unseen
 * featured-profile data, each wrapped in Result.
 */
package vallezo.data

import de.bravivan.contract.vallezo.domain.model.UnseenValleZo
import de.bravivan.core.models.Result
import de.bravivan.vallezo.domain.model.ProductFeaturedProfile

interface ValleZoRemoteDataSource {
    suspend fun getFeaturedProfile(): Result<ProductFeaturedProfile>
    suspend fun getNewFeaturedProfile(): Result<ProductFeaturedProfile>
    suspend fun getUnseenProductFeatureProfile(): Result<UnseenValleZo>
}
