/*
 * Fetches a paywall web link from the remote API and reduces every outcome to a Result. The
 * product target is converted to a link type first, then the API's ApiResult is split into failure
 * and success, and a successful response goes through the link mapper.
 */
package paywall.link3

import app.mapping.Mapper
import app.network.result.ApiResult
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.models.Result
import de.bravivan.paywall.hybrid.data.model.PaymentLinkResponse
import de.bravivan.paywall.hybrid.data.model.ProductLinkType
import de.bravivan.paywall.hybrid.data.remote.api.PaywallLinkApi
import de.bravivan.paywall.hybrid.domain.model.WebLink
import mapping.MappingException

internal class PaywallLinkRemoteDataSourceImpl(
    private val paywallLinkApi: PaywallLinkApi,
    private val responseLinkMapper: Mapper<PaymentLinkResponse, WebLink?>,
    private val paywallProductTargetMapper: Mapper<PaywallProductTarget, ProductLinkType>,
) : PaywallLinkRemoteDataSource {

    // A response the mapper cannot turn into a link becomes a mapping error.
    private fun PaymentLinkResponse.toResult(): Result<WebLink> =
        responseLinkMapper.map(this)?.let { Result.Success(it) }
            ?: Result.Error(MappingException(toString()))

    override suspend fun getPaywallLink(
        paywallId: String,
        uiLanguage: String,
        productTarget: PaywallProductTarget
    ): Result<WebLink> {
        // The target is mapped before the request, and nothing catches here, so an exception from
        // this mapper leaves getPaywallLink before the API is called.
        val productLinkType = paywallProductTargetMapper.map(productTarget)
        // A failure passes its throwable on unchanged as the error.
        return when (val result = paywallLinkApi.getPaywallLink(paywallId, uiLanguage, productLinkType)) {
            is ApiResult.Failure -> Result.Error(result.throwable)
            is ApiResult.Success -> result.entity.toResult()
        }
    }
}
