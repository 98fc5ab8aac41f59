/*
 * Wires the paywall link stack: the API and two mappers feed a remote data source, which then
 * backs the repository. One mapper turns a payment link response into a nullable web link and is
 * given the logger. The other maps a paywall product target to a product link type. Each method
 * builds a new instance on every call, so any sharing depends on how the caller scopes them.
 */
package paywall.hybrid

import app.mapping.Mapper
import crash.reporting.Logger
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.paywall.hybrid.data.model.PaymentLinkResponse
import de.bravivan.paywall.hybrid.data.model.ProductLinkType
import de.bravivan.paywall.hybrid.data.remote.api.PaywallLinkApi
import de.bravivan.paywall.hybrid.domain.model.WebLink
import de.bravivan.paywall.hybrid.domain.repository.PaywallLinkRepository
import paywall.link.PaywallLinkRepositoryImpl
import paywall.link2.PaymentLinkResponseToWebLinkMapper
import paywall.link2.ProductLinkTypeMapper
import paywall.link3.PaywallLinkRemoteDataSource
import paywall.link3.PaywallLinkRemoteDataSourceImpl

class PaywallLinkModule {

    /**
     * The mapped type is nullable, so a response may yield no web link at all.
     */
    fun provideResponseMapper(
        crashManager: Logger
    ): Mapper<PaymentLinkResponse, WebLink?> {
        return PaymentLinkResponseToWebLinkMapper(crashManager)
    }

    /**
     * The mapper parameters must be the ones produced by provideResponseMapper and
     * provideProductTargetMapper; their generic types are what tie them together.
     */
    fun provideRemoteDataSource(
        api: PaywallLinkApi,
        responseMapper: Mapper<PaymentLinkResponse, WebLink?>,
        paywallProductTargetMapper: Mapper<PaywallProductTarget, ProductLinkType>,
    ): PaywallLinkRemoteDataSource {
        return PaywallLinkRemoteDataSourceImpl(
            paywallLinkApi = api,
            responseLinkMapper = responseMapper,
            paywallProductTargetMapper = paywallProductTargetMapper
        )
    }

    fun provideRepository(
        remoteDataSource: PaywallLinkRemoteDataSource
    ): PaywallLinkRepository {
        return PaywallLinkRepositoryImpl(remoteDataSource)
    }

    fun provideProductTargetMapper(): Mapper<PaywallProductTarget, ProductLinkType> {
        return ProductLinkTypeMapper()
    }
}
