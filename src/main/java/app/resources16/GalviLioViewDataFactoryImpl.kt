/*
 * Builds the TeaserBanner state from the current paywall offer and premium purchase status. create
 * checks the status first: a purchased entitlement with empty banner text hides the banner, and a
 * purchase needing acknowledgement shows a translated plain message. Otherwise createBanner picks
 * a variant by offer type and by which discount data is present. Hybrid and ShowRoom discounts are
 * formatted through the NumberFormatter, while InApp banners take ready-made text parts from the
 * offer's advertisement.
 */
package app.resources16

import numberformat.NumberFormatter
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.payment.contract.domain.model.DiscountInfo
import de.bravivan.payment.contract.domain.model.DiscountType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.PaywallOffer.Hybrid
import de.bravivan.payment.contract.domain.model.PaywallOffer.InApp
import de.bravivan.payment.contract.domain.model.PaywallOffer.ShowRoom
import de.bravivan.payment.contract.domain.model.PremiumDiscountInfo
import de.bravivan.payment.contract.domain.model.PremiumPurchaseStatus
import de.bravivan.payment.contract.domain.model.discountcalculation.BannerText
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PremiumPurchaseStatusService

class GalviLioViewDataFactoryImpl(
    private val getPaywallOfferUseCase: GetPaywallOfferUseCase,
    private val premiumPurchaseStatusService: PremiumPurchaseStatusService,
    private val translator: Translator,
    private val discountDisplayFormatter: NumberFormatter,
) : GalviLioViewDataFactory {

    override suspend fun create(): TeaserBanner {
        val paywallOffer = getPaywallOfferUseCase()
        val premiumPurchaseStatus = premiumPurchaseStatusService.premiumPurchaseStatus

        // Status checks come before any look at the offer type; for example,
        // PREMIUM_ENTITLEMENT_PURCHASED with non-empty text still reaches createBanner.
        return when {
            isPurchasedWithEmptyText(
                purchaseStatus = premiumPurchaseStatus,
                text = paywallOffer.productOffer.bannerText,
            ) -> TeaserBanner.Hidden
            needsAcknowledgement(premiumPurchaseStatus) -> {
                TeaserBanner.PlainBanner(translator.getTranslation(ResourceIds.purchaseNeedsAcknowledgementText))
            }
            else -> createBanner(paywallOffer)
        }
    }

    private fun createBanner(paywallOffer: PaywallOffer): TeaserBanner = when {
        // `or` evaluates both sides, but each side tests its own type, so at most one is true; a
        // Hybrid or ShowRoom lacking premiumDiscountInfo ends here.
        isHybridWithoutPremiumDiscount(paywallOffer) or isShowRoomWithoutDiscount(paywallOffer) -> {
            createPlainBanner(paywallOffer)
        }
        // Only a Hybrid with premiumDiscountInfo gets here, since the null case took the first
        // branch; the !! below relies on that.
        paywallOffer is Hybrid -> {
            createPremiumDiscountBanner(
                bannerText = paywallOffer.productOffer.bannerText,
                premiumDiscountInfo = paywallOffer.productOffer.premiumDiscountInfo!!,
            )
        }
        // A ShowRoom's premiumDiscountInfo is typed as DiscountInfo, hence the separate builder.
        paywallOffer is ShowRoom && isShowRoomWithPremiumDiscount(paywallOffer) -> {
            createDiscountBanner(
                bannerText = paywallOffer.productOffer.bannerText,
                discountInfo = paywallOffer.productOffer.premiumDiscountInfo!!,
            )
        }
        // Runs before the savings and full branches, so they only see a non-null advertisement
        // banner, which their !! needs.
        paywallOffer is InApp && shouldShowPlainBanner(paywallOffer) -> {
            TeaserBanner.PlainBanner(paywallOffer.productOffer.bannerText)
        }
        paywallOffer is InApp && isSavingsInApp(paywallOffer) -> {
            createInAppBanner(paywallOffer, paywallOffer.premiumAdvertisement.banner!!)
        }
        // An InApp with a banner and a discount type other than NONE, SAVINGS or FULL falls
        // through to Hidden.
        paywallOffer is InApp && isFullDiscountInApp(paywallOffer) -> {
            createInAppBanner(paywallOffer, paywallOffer.premiumAdvertisement.banner!!)
        }
        else -> TeaserBanner.Hidden
    }

    /**
     * Empty text hides the banner instead of showing an empty plain one.
     */
    private fun createPlainBanner(paywallOffer: PaywallOffer): TeaserBanner = when {
        paywallOffer.productOffer.bannerText.isNotEmpty() -> {
            TeaserBanner.PlainBanner(paywallOffer.productOffer.bannerText)
        }
        else -> TeaserBanner.Hidden
    }

    private fun isShowRoomWithoutDiscount(paywallOffer: PaywallOffer) =
        paywallOffer is ShowRoom && paywallOffer.productOffer.premiumDiscountInfo == null

    private fun isHybridWithoutPremiumDiscount(paywallOffer: PaywallOffer) =
        paywallOffer is Hybrid && paywallOffer.productOffer.premiumDiscountInfo == null

    private fun isShowRoomWithPremiumDiscount(paywallOffer: ShowRoom) =
        paywallOffer.productOffer.premiumDiscountInfo != null

    /**
     * && binds tighter than ||, so this is true for type NONE, or for any other type with no
     * advertisement banner; for example, SAVINGS with a null banner gives a plain banner.
     */
    private fun shouldShowPlainBanner(paywallOffer: InApp) =
        paywallOffer.productOffer.premiumOffer.discountInfo.type == DiscountType.NONE ||
            paywallOffer.productOffer.premiumOffer.discountInfo.type != DiscountType.NONE &&
            paywallOffer.premiumAdvertisement.banner == null

    private fun isSavingsInApp(paywallOffer: InApp) =
        paywallOffer.productOffer.premiumOffer.discountInfo.type == DiscountType.SAVINGS

    private fun isFullDiscountInApp(paywallOffer: InApp) =
        paywallOffer.premiumAdvertisement.banner != null &&
            paywallOffer.productOffer.premiumOffer.discountInfo.type == DiscountType.FULL

    private fun needsAcknowledgement(premiumPurchaseStatus: PremiumPurchaseStatus) =
        premiumPurchaseStatus == PremiumPurchaseStatus.PURCHASE_NEEDS_ACKNOWLEDGEMENT

    private fun isPurchasedWithEmptyText(
        purchaseStatus: PremiumPurchaseStatus,
        text: String,
    ) = purchaseStatus == PremiumPurchaseStatus.PREMIUM_ENTITLEMENT_PURCHASED &&
        text.isEmpty()

    /**
     * Prefix and postfix stay empty; the formatter turns amount and unit into the discount text,
     * and a missing hint becomes an empty string.
     */
    private fun createDiscountBanner(
        bannerText: String,
        discountInfo: DiscountInfo,
    ): TeaserBanner.BannerWithDiscount = TeaserBanner.BannerWithDiscount(
        bannerText = bannerText,
        prefix = "",
        discountText = discountDisplayFormatter.format(
            amount = discountInfo.amount,
            unit = discountInfo.unit,
        ),
        postfix = "",
        additionalText = discountInfo.hintText.orEmpty(),
        validThruDate = discountInfo.validThruDate,
    )

    /**
     * Same shape as createDiscountBanner, but reads a PremiumDiscountInfo instead.
     */
    private fun createPremiumDiscountBanner(
        bannerText: String,
        premiumDiscountInfo: PremiumDiscountInfo,
    ): TeaserBanner.BannerWithDiscount = TeaserBanner.BannerWithDiscount(
        bannerText = bannerText,
        prefix = "",
        discountText = discountDisplayFormatter.format(
            amount = premiumDiscountInfo.amount,
            unit = premiumDiscountInfo.unit,
        ),
        postfix = "",
        additionalText = premiumDiscountInfo.hintText.orEmpty(),
        validThruDate = premiumDiscountInfo.validThruDate,
    )

    /**
     * The main text comes from the product offer; prefix, discount text, postfix and hint come
     * from the advertisement's BannerText; the expiry date comes from the premium offer's
     * discount.
     */
    private fun createInAppBanner(
        paywallOffer: InApp,
        bannerText: BannerText,
    ) = TeaserBanner.BannerWithDiscount(
        bannerText = paywallOffer.productOffer.bannerText,
        prefix = bannerText.prefix,
        discountText = bannerText.text,
        postfix = bannerText.postfix,
        additionalText = bannerText.additionalText.orEmpty(),
        validThruDate = paywallOffer.productOffer.premiumOffer.discountInfo.validThruDate,
    )
}
