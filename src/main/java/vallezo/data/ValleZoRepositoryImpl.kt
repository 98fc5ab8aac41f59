/*
 * Repository that passes each call straight to the remote data source. It adds no caching, mapping
 * or error handling, so results and errors come back unchanged.
 */
package vallezo.data

import de.bravivan.contract.vallezo.domain.model.UnseenValleZo
import de.bravivan.core.models.Result
import de.bravivan.vallezo.domain.model.ProductFeaturedProfile
import de.bravivan.vallezo.domain.repository.ValleZoRepository

class ValleZoRepositoryImpl(private val valleZoRemoteDataSource: ValleZoRemoteDataSource) : ValleZoRepository {
    override suspend fun getFeaturedProfile(): Result<ProductFeaturedProfile> = valleZoRemoteDataSource.getFeaturedProfile()
    override suspend fun getNewFeaturedProfile(): Result<ProductFeaturedProfile> = valleZoRemoteDataSource.getNewFeaturedProfile()
    override suspend fun getUnseenProductFeatureProfile(): Result<UnseenValleZo> = valleZoRemoteDataSource.getUnseenProductFeatureProfile()
}
