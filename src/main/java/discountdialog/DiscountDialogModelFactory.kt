/*
 * Chooses the offer type for a paywall offer and hands it to the flow dialog model factory.
 * Match-unlock offers are checked against Hybrid, ShowRoom and InApp rules, and a match fires a
 * tracker event before its type is returned. Premium offers are checked against ShowRoom, Hybrid
 * and InApp rules, and the final type comes from the abstract method that subclasses implement.
 * Every date check goes through isDateValid, which defers to the injected date comparator. When
 * nothing matches, _UNKNOWN_ is still passed on to the dialog factory.
 */
package discountdialog

import app.date.check.DateComparator
import app.util.coalesce
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductOffer
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory
import event.occurrence.EventOccurrenceTracker
import discountdialog.flow.DiscountDialogModelSource
import java.util.Date

/**
 * eventEngine is public, so subclasses and outside callers reach the same tracker that the
 * match-unlock events go to.
 */
abstract class DiscountDialogModelFactory(
    val eventEngine: EventOccurrenceTracker,
    private val discountDialogFactory: discountdialog.flow.DiscountDialogModelFactory,
    protected val offerEventNameFactory: OfferEventNameFactory,
    private val dateTimeUtils: DateComparator,
) : DiscountDialogModelSource {

    override suspend fun createDialogModelIfNecessary(
        offer: PaywallOffer,
        productType: ProductType,
        path: TrackingPath?,
    ): DiscountDialogModel? {
        val offerType =
            when (productType) {
                ProductType.MATCH_UNLOCK -> determineSyraFenOfferType(offer)
                ProductType.PREMIUM -> determinePremiumOfferType(offer)
                // NONE returns null without calling the dialog factory or firing any event.
                ProductType.NONE -> return null
            }

        // The factory result may itself be null and is returned unchanged.
        return discountDialogFactory.createDialogModel(offer, offerType, productType, path)
    }

    private suspend fun determineSyraFenOfferType(offer: PaywallOffer): OfferType {
        val productOffer = offer.productOffer

        // The checks run in order and the first match wins, so a Hybrid or ShowRoom product offer
        // is tried before the InApp check on the outer offer.
        if (
            productOffer is ProductOffer.Hybrid &&
                productOffer.syraFenDiscountInfo != null &&
                isHybridSyraFenEligible(productOffer)
        ) {
            return fireOfferTypeEvent(offer, OfferType.DIRECT)
        }

        if (
            productOffer is ProductOffer.ShowRoom &&
                productOffer.syraFenDiscountInfo != null &&
                isShowRoomSyraFenEligible(productOffer)
        ) {
            return fireOfferTypeEvent(offer, OfferType.DIRECT)
        }

        if (offer is PaywallOffer.InApp && isInAppSyraFenEligible(offer)) {
            return fireOfferTypeEvent(offer, OfferType.IAP_DISCOUNT)
        }

        // No event is fired when the result is _UNKNOWN_.
        return OfferType._UNKNOWN_
    }

    private suspend fun fireOfferTypeEvent(
        offer: PaywallOffer,
        offerType: OfferType,
    ): OfferType {
        // The event name is always built with MATCH_UNLOCK, because only the match-unlock path
        // calls this method.
        val eventName = offer.getEventName(offerEventNameFactory, ProductType.MATCH_UNLOCK, offerType)
        eventEngine.fire(eventName)

        return offerType
    }

    private suspend fun determinePremiumOfferType(offer: PaywallOffer): OfferType {
        val productOffer = offer.productOffer

        if (
            productOffer is ProductOffer.ShowRoom &&
                productOffer.premiumDiscountInfo != null &&
                isShowRoomPremiumEligible(productOffer)
        ) {
            // The != null check above makes !! hold as long as premiumDiscountInfo returns the
            // same value on both reads.
            val discountInfo = productOffer.premiumDiscountInfo!!
            return determinePremiumDestinationSpecificOfferTypeAndUpdateEventEngineValues(
                offer,
                discountInfo.type,
                discountInfo.specialofferKey,
                discountInfo.validThruDate,
            )
        }

        if (productOffer is ProductOffer.Hybrid &&
            productOffer.premiumDiscountInfo != null &&
            isHybridPremiumEligible(productOffer)
        ) {
            // The Hybrid discount info supplies specialOfferKey, while the ShowRoom branch reads
            // specialofferKey.
            val discountInfo = productOffer.premiumDiscountInfo!!
            return determinePremiumDestinationSpecificOfferTypeAndUpdateEventEngineValues(
                offer,
                discountInfo.type,
                discountInfo.specialOfferKey,
                discountInfo.validThruDate,
            )
        }

        // For InApp the type is fixed to IAP_DISCOUNT, and the discount signature is passed as the
        // discount key.
        if (offer is PaywallOffer.InApp && isInAppDiscountEligible(offer)) {
            return determinePremiumDestinationSpecificOfferTypeAndUpdateEventEngineValues(
                offer,
                OfferType.IAP_DISCOUNT,
                offer.productOffer.premiumOffer.discountInfo.signature,
                offer.productOffer.premiumOffer.discountInfo.validThruDate,
            )
        }

        return OfferType._UNKNOWN_
    }

    /**
     * Subclasses choose the final premium type and may update tracker values. Every input is
     * nullable, although this class always passes an offer.
     */
    abstract suspend fun determinePremiumDestinationSpecificOfferTypeAndUpdateEventEngineValues(
        offer: PaywallOffer?,
        type: OfferType,
        discountKey: String?,
        validThruDate: Date?,
    ): OfferType

    private fun isDateValid(date: Date?) = dateTimeUtils.isInFuture(date)

    /**
     * All four must hold: a discount type that is not none, a validity date in the future, a
     * non-blank banner and a dialog on the premium advertisement.
     */
    private fun isInAppDiscountEligible(offer: PaywallOffer.InApp) =
        !offer.productOffer.premiumOffer.discountInfo.type.isNone &&
                isDateValid(offer.productOffer.premiumOffer.discountInfo.validThruDate) &&
                !offer.productOffer.bannerText.isNullOrBlank() &&
                offer.premiumAdvertisement.dialog != null

    /**
     * Unlike the premium checks, the syraFen checks for Hybrid and ShowRoom look only at banner
     * text and date, not at the discount type.
     */
    private fun isHybridSyraFenEligible(offer: ProductOffer.Hybrid) =
        !offer.bannerText.isNullOrBlank() &&
                isDateValid(offer.syraFenDiscountInfo?.validThruDate)

    /**
     * The ?. chain gives null when syraFenOffer, discountInfo or type is missing, and
     * coalesce(false) is applied to that result before the remaining checks.
     */
    private fun isInAppSyraFenEligible(offer: PaywallOffer.InApp) =
        offer.productOffer.syraFenOffer
            ?.discountInfo
            ?.type
            ?.isNone
            ?.not()
            .coalesce(false) &&
                isDateValid(offer.productOffer.syraFenOffer?.discountInfo?.validThruDate) &&
                !offer.productOffer.bannerText.isNullOrBlank() &&
                offer.syraFenAdvertisement?.dialog != null

    private fun isShowRoomSyraFenEligible(offer: ProductOffer.ShowRoom) =
        !offer.bannerText.isNullOrBlank() &&
                isDateValid(offer.syraFenDiscountInfo?.validThruDate)

    /**
     * If discountInfo is null, the type comparison is true, but the dialogText check still makes
     * the result false.
     */
    private fun isHybridPremiumEligible(offer: ProductOffer.Hybrid): Boolean {
        val discountInfo = offer.premiumDiscountInfo

        return !offer.bannerText.isNullOrBlank() &&
                isDateValid(discountInfo?.validThruDate) &&
                discountInfo?.type != OfferType._UNKNOWN_ &&
                discountInfo?.dialogText != null
    }

    /**
     * This check requires bulletPointText and specialofferKey, where the Hybrid variant requires
     * dialogText instead.
     */
    private fun isShowRoomPremiumEligible(offer: ProductOffer.ShowRoom): Boolean {
        val discountInfo = offer.premiumDiscountInfo

        return !offer.bannerText.isNullOrBlank() &&
                discountInfo?.type != OfferType._UNKNOWN_ &&
                isDateValid(discountInfo?.validThruDate) &&
                discountInfo?.bulletPointText != null &&
                discountInfo?.specialofferKey != null
    }
}
