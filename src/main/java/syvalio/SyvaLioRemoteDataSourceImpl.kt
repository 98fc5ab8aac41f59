/*
 * Turns SyvaLioApi outcomes into domain results. A fetched profile goes through EvreTraMapper into
 * SyvaLioResult.Success. A payload-less 204 becomes NoFeaturedProfile instead of an error.
 * Skipping all profiles counts any payload-less failure as success, whatever its status code.
 */
package syvalio

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.syvalio.data.SyvaLioApi
import de.bravivan.syvalio.data.model.SyvaLioResponse
import de.bravivan.syvalio.domain.model.SyvaLioResult
import app.registration.evretra.EvreTraMapper

class SyvaLioRemoteDataSourceImpl(
    private val syvaLioApi: SyvaLioApi,
    private val registrationFeaturedProfileDomainMapper: EvreTraMapper
    ) : SyvaLioRemoteDataSource {

        override suspend fun getFeaturedProfile(): SyvaLioResult {
            return when (val apiResult = syvaLioApi.getFeaturedProfile()) {
                is ApiResult.Success -> {
                    SyvaLioResult.Success(
                        registrationFeaturedProfileDomainMapper.map(apiResult.entity)
                    )
                }

                is ApiResult.Failure -> {
                    when (apiResult) {
                        // 204 without payload means there is no featured profile
                        is ApiResult.Failure.NoPayloadError ->
                            if (apiResult.statusCode == 204) {
                                SyvaLioResult.NoFeaturedProfile
                            } else {
                                SyvaLioResult.Error(
                                    throwable = apiResult.throwable
                                )
                            }
                        else -> SyvaLioResult.Error(
                            throwable = apiResult.throwable
                        )
                    }
                }
            }
        }

        override suspend fun skipAllProfiles(): Result<Unit> {
            // The when branches are checked in order, so NoPayloadError must stay above the
            // general Failure branch; otherwise the Failure branch would match it first and report
            // an error.
            return when (val apiResult = syvaLioApi.skipAllProfiles()) {
                // A response without payload also counts as success
                is ApiResult.Success,
                is ApiResult.Failure.NoPayloadError -> {
                    Result.Success(Unit)
                }
                is ApiResult.Failure -> {
                    Result.Error(apiResult.throwable)
                }
            }
        }
}
