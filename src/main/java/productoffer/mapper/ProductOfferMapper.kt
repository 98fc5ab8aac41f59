/*
 * Chooses which kind of paywall offer to build from a product offer response. map parses the
 * paywall type string and routes to an in-app, show room or hybrid builder, and each builder hands
 * its nested discount and product parts to injected mappers. Any type that cannot be parsed, and
 * any in-app response without usable subscription data, ends in a show room offer that carries
 * only the banner text. On every path a null banner text becomes an empty string.
 */
package productoffer.mapper

import app.mapping.Mapper
import crash.reporting.Logger
import de.bravivan.payment.contract.domain.model.DiscountInfo
import de.bravivan.payment.contract.domain.model.SyraFenDiscountInfo
import de.bravivan.payment.contract.domain.model.SyraFenOffer
import de.bravivan.payment.contract.domain.model.PremiumDiscountInfo
import de.bravivan.payment.contract.domain.model.PremiumOffer
import de.bravivan.payment.contract.domain.model.ProductOffer
import de.bravivan.payment.productoffer.data.model.DiscountInfoResponse
import de.bravivan.payment.productoffer.data.model.PaywallTypeResponse
import de.bravivan.payment.productoffer.data.model.PremiumDiscountInfoResponse
import de.bravivan.payment.productoffer.data.model.ProductOfferResponse
import de.bravivan.payment.productoffer.data.model.hybrid.HybridInfoResponse
import de.bravivan.payment.productoffer.data.model.hybrid.SyraFenDiscountInfoResponse
import de.bravivan.payment.productoffer.data.model.inapp.InAppSyraFenInfoResponse
import de.bravivan.payment.productoffer.data.model.inapp.InAppPremiumInfoResponse
import exceptionlogging.logErrorMessage

/**
 * A mapper mapping from ProductOfferResponse to ProductOffer domain model object
 */
@SuppressWarnings("TooManyFunctions")
class ProductOfferMapper(
    private val crashManager: Logger,
    private val discountInfoMapper: Mapper<DiscountInfoResponse, DiscountInfo>,
    private val premiumDiscountInfoMapper: Mapper<PremiumDiscountInfoResponse, PremiumDiscountInfo?>,
    private val syraFenDiscountInfoMapper: Mapper<SyraFenDiscountInfoResponse, SyraFenDiscountInfo?>,
    private val premiumOfferMapper: Mapper<InAppPremiumInfoResponse, PremiumOffer?>,
    private val syraFenOfferMapper: Mapper<InAppSyraFenInfoResponse, SyraFenOffer?>,
) : Mapper<ProductOfferResponse, ProductOffer> {

    /**
     * Show room offer with both discount infos set to null, used wherever no better offer can be
     * built.
     */
    private fun createFallbackShowRoom(bannerText: String?): ProductOffer.ShowRoom =
        ProductOffer.ShowRoom(bannerText = bannerText ?: "", null, null)

    /**
     * A missing hybrid info still yields a Hybrid offer, with both discount infos null, rather
     * than the fallback. Each discount info is also null when its sub-mapper rejects it.
     */
    private fun createHybridOffer(
        hybridInfoResponse: HybridInfoResponse?,
        bannerText: String?,
    ): ProductOffer =
        ProductOffer.Hybrid(
            bannerText = bannerText ?: "",
            premiumDiscountInfo = hybridInfoResponse?.premiumDiscountInfo?.let {
                premiumDiscountInfoMapper.map(it)
            },
            syraFenDiscountInfo = hybridInfoResponse?.syraFenDiscountInfo?.let {
                syraFenDiscountInfoMapper.map(it)
            },
        )

    // Falls back to a show room offer when no Google Play subscription info is present
    private fun createGooglePlayOffer(productOfferResponse: ProductOfferResponse): ProductOffer =
        productOfferResponse.googlePlayInfo?.let { googlePlayInfoResponse ->
            googlePlayInfoResponse.subscriptionInfo?.let {
                // syraFenInfo is optional here; only subscriptionInfo decides between InApp
                // and the fallback.
                createInAppOffer(
                    productInfoResponse = it,
                    syraFenInfoResponse = googlePlayInfoResponse.syraFenInfo,
                    bannerText = productOfferResponse.bannerText ?: "",
                )
            }
        } ?: createFallbackShowRoom(productOfferResponse.bannerText)

    /**
     * Builds the in-app offer only if the premium mapper accepts the subscription info, and the
     * add-on offer is simply null when it is absent or rejected. When the premium part fails, the
     * error is logged and the result of logErrorMessage is returned. If that result is null,
     * createGooglePlayOffer turns it into the show room fallback.
     */
    @Suppress("ComplexCondition")
    private fun createInAppOffer(
        productInfoResponse: InAppPremiumInfoResponse,
        syraFenInfoResponse: InAppSyraFenInfoResponse?,
        bannerText: String,
    ): ProductOffer.InApp? = productInfoResponse.let {
        val product = premiumOfferMapper.map(productInfoResponse)
        val addon = syraFenInfoResponse?.let { syraFenOfferMapper.map(it) }

        product?.let {
            ProductOffer.InApp(
                bannerText = bannerText,
                premiumOffer = product,
                syraFenOffer = addon,
            )
        } ?: crashManager.logErrorMessage("Premium does not exist: %s")
    }

    /**
     * Show room offer built from showroomInfo. The premium discount uses the non-null discount
     * info mapper, so it is null only when showroomInfo or its discountInfo is missing.
     */
    private fun createShowRoomOffer(productOfferResponse: ProductOfferResponse): ProductOffer =
        ProductOffer.ShowRoom(
            bannerText = productOfferResponse.bannerText ?: "",
            premiumDiscountInfo = productOfferResponse.showroomInfo?.discountInfo?.let {
                discountInfoMapper.map(
                    it,
                )
            },
            syraFenDiscountInfo = productOfferResponse.showroomInfo?.syraFenDiscountInfo?.let {
                syraFenDiscountInfoMapper.map(it)
            },
        )

    override fun map(from: ProductOfferResponse): ProductOffer {
        // valueOf is case-sensitive and throws IllegalArgumentException for names that do not
        // match, so "iap", an unknown value and a null type all become UNKNOWN.
        val paywallTypeResponse: PaywallTypeResponse = from.paywallType?.let {
            try {
                PaywallTypeResponse.valueOf(it)
            } catch (e: IllegalArgumentException) {
                PaywallTypeResponse.UNKNOWN
            }
        } ?: PaywallTypeResponse.UNKNOWN

        // Example: "HYBRID" goes to createHybridOffer, while "UNKNOWN" or "iap" reaches the else
        // branch and yields a show room offer without discounts.
        return when (paywallTypeResponse) {
            PaywallTypeResponse.IAP -> createGooglePlayOffer(from)
            PaywallTypeResponse.SHOWROOM -> createShowRoomOffer(from)
            PaywallTypeResponse.HYBRID -> createHybridOffer(
                from.hybridInfo,
                from.bannerText,
            )
            else -> createFallbackShowRoom(from.bannerText)
        }
    }
}
