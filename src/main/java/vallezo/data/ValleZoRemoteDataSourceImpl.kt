/*
 * Implements the remote source on top of ValleZoApi. Both featured-profile calls use the same API
 * method and share toResult, so they map success and failure the same way. The unseen-profile call
 * skips toResult and hands the raw API result to its own mapper, which builds the Result itself.
 */
package vallezo.data

import app.network.result.ApiResult
import de.bravivan.contract.vallezo.domain.model.UnseenValleZo
import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import de.bravivan.vallezo.data.ValleZoApi
import de.bravivan.vallezo.data.model.ValleZoResponse
import de.bravivan.vallezo.domain.model.ProductFeaturedProfile
import di.stateless.ProductFeaturedProfileMapper
import di.stateless.UnseenValleZoMapper

class ValleZoRemoteDataSourceImpl(
    private val valleZoApi: ValleZoApi,
    private val valleZoDomainMapper: ProductFeaturedProfileMapper,
    private val unseenProductFeatureProfilesDomainMapper: UnseenValleZoMapper
) : ValleZoRemoteDataSource {

    override suspend fun getFeaturedProfile(): Result<ProductFeaturedProfile> {
        return valleZoApi.getFeaturedProfile().toResult()
    }

    override suspend fun getNewFeaturedProfile(): Result<ProductFeaturedProfile> {
        // Same API method as getFeaturedProfile, called with true; the mapping is identical.
        return valleZoApi.getFeaturedProfile(true).toResult()
    }

    override suspend fun getUnseenProductFeatureProfile(): Result<UnseenValleZo> {
        // The mapper gets the whole ApiResult, so it decides how failures are represented.
        return valleZoApi.getUnseenProductFeatureProfile().let(unseenProductFeatureProfilesDomainMapper::map)
    }

    /**
     * The when needs no else branch because it covers Success and Failure. Success maps the entity
     * with the profile mapper, and Failure becomes Result.Error carrying the throwable.
     */
    private fun ApiResult<ValleZoResponse, ApiError>.toResult(): Result<ProductFeaturedProfile> {
        return when (this) {
            is ApiResult.Success -> Result.Success(valleZoDomainMapper.map(entity))
            is ApiResult.Failure -> Result.Error(throwable)
        }
    }
}
