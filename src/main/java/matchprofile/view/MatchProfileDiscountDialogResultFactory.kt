/*
 * Decides whether the match-profile screen shows a discount dialog and which product it offers.
 * resolveDialogAction gets a model strategy for the destination. getDiscountDialogType then reads
 * the occurrence count of one event from the EventOccurrenceTracker and classifies it as not at an
 * interval, an even interval or an odd interval. A resolver picked by the PaywallOffer subtype
 * combines that class with the offer's premium and syra-fen discount data into a ProductType. Any
 * type but NONE goes to the strategy, and a model it returns becomes a Necessary action.
 */
package matchprofile.view

import de.bravivan.contract.discountdialog.view.model.Destination
import de.bravivan.payment.contract.domain.model.DiscountType
import de.bravivan.payment.contract.domain.model.ProductOffer.InApp as InappProductOffer
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.ProductOffer
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.model.ProductOffer.ShowRoom as ShowRoomProductOffer
import discountdialog.flow.DiscountDialogActionSource
import discountdialog.flow.DiscountDialogHandler
import discountdialog.flow.DiscountDialogModelStrategyProvider
import eventconfig.EventIds
import event.occurrence.EventOccurrenceTracker
import app.util.coalesce

internal class MatchProfileDiscountDialogResultFactory(
    private val discountDialogModelFactoryProvider: DiscountDialogModelStrategyProvider,
    private val eventEngine: EventOccurrenceTracker
) : DiscountDialogActionSource {

    /**
     * Only counts that are multiples of 10 can lead to a dialog.
     */
    private val intervalSize = 10
    private val initialInterval = EventIds.DISCOUNT_DIALOG_EVENT

    /**
     * NotAtInterval always ends in NONE; even and odd decide which discount rule applies.
     */
    private enum class IntervalCheckResult {
        EvenInterval,
        OddInterval,
        NotAtInterval
    }

    // Only every intervalSize-th occurrence qualifies; qualifying steps alternate between even and odd.
    private suspend fun calculateIntervalStep(): IntervalCheckResult {
        // Worked examples: count 25 gives 25 % 10 = 5, so NotAtInterval; count 20 gives quotient
        // 2, EvenInterval; count 30 gives quotient 3, OddInterval. A count of 0 passes both checks
        // (0 % 10 = 0, and 0 / 10 = 0 is even) and is EvenInterval.
        val numberOfVisits = eventEngine.count(initialInterval)
        return when {
            numberOfVisits % intervalSize != 0 -> {
                IntervalCheckResult.NotAtInterval
            }

            isEvenInterval(numberOfVisits / intervalSize) -> {
                IntervalCheckResult.EvenInterval
            }

            else -> {
                IntervalCheckResult.OddInterval
            }
        }
    }

    /**
     * Each offer branch reads the count once before delegating; NoOffer returns NONE without
     * querying the tracker.
     */
    private suspend fun getDiscountDialogType(offer: PaywallOffer): ProductType {
        return when (offer) {
            is PaywallOffer.InApp -> getInAppDiscountDialogType(calculateIntervalStep(), offer)
            is PaywallOffer.Hybrid -> getHybridDiscountDialogType(calculateIntervalStep(), offer)
            is PaywallOffer.ShowRoom -> getShowRoomDiscountDialogType(calculateIntervalStep(), offer)
            PaywallOffer.NoOffer -> ProductType.NONE
        }
    }

    /**
     * Rules are tried in order and the first match wins: NotAtInterval gives NONE; an even
     * interval with a syra-fen discount gives MATCH_UNLOCK; an odd interval with no premium
     * discount but a syra-fen discount gives MATCH_UNLOCK; otherwise a premium discount gives
     * PREMIUM. Example: an odd interval with both discounts skips both match-unlock rules and
     * yields PREMIUM.
     */
    private fun getShowRoomDiscountDialogType(
        intervalCheckResult: IntervalCheckResult,
        paywallOffer: PaywallOffer.ShowRoom
    ): ProductType {
        val productOffer = paywallOffer.productOffer

        return when {
            intervalCheckResult == IntervalCheckResult.NotAtInterval -> {
                ProductType.NONE
            }

            isNumberOfMatchOffersEven(intervalCheckResult, productOffer) -> {
                ProductType.MATCH_UNLOCK
            }

            isPremiumDiscountNoneAndSyraFenNotNone(intervalCheckResult, productOffer) -> {
                ProductType.MATCH_UNLOCK
            }

            isPremiumDiscountNotNone(productOffer) -> {
                ProductType.PREMIUM
            }

            else -> ProductType.NONE
        }
    }

    /**
     * Same rule order, using the ProductOffer.Hybrid overloads; on an even interval with both
     * discounts present, MATCH_UNLOCK wins because its rule is checked before the premium one.
     */
    private fun getHybridDiscountDialogType(
        intervalCheckResult: IntervalCheckResult,
        paywallOffer: PaywallOffer.Hybrid
    ): ProductType {
        val productOffer = paywallOffer.productOffer

        return when {
            intervalCheckResult == IntervalCheckResult.NotAtInterval -> {
                ProductType.NONE
            }

            isNumberOfMatchOffersEven(intervalCheckResult, productOffer) -> {
                ProductType.MATCH_UNLOCK
            }

            isPremiumDiscountNoneAndSyraFenNotNone(intervalCheckResult, productOffer) -> {
                ProductType.MATCH_UNLOCK
            }

            isPremiumDiscountNotNone(productOffer) -> {
                ProductType.PREMIUM
            }

            else -> ProductType.NONE
        }
    }

    /**
     * Same rule order, but the InApp overloads read premiumOffer and syraFenOffer and count a
     * syra-fen offer only when its discount type is not NONE.
     */
    private fun getInAppDiscountDialogType(
        intervalCheckResult: IntervalCheckResult,
        paywallOffer: PaywallOffer.InApp
    ): ProductType {
        val inappProductOffer = paywallOffer.productOffer

        return when {
            intervalCheckResult == IntervalCheckResult.NotAtInterval -> {
                ProductType.NONE
            }

            isNumberOfMatchOffersEven(intervalCheckResult, inappProductOffer) -> {
                ProductType.MATCH_UNLOCK
            }

            isPremiumDiscountNoneAndSyraFenNotNone(intervalCheckResult, inappProductOffer) -> {
                ProductType.MATCH_UNLOCK
            }

            isPremiumDiscountNotNone(inappProductOffer) -> {
                ProductType.PREMIUM
            }

            else -> ProductType.NONE
        }
    }

    /**
     * premiumDiscountInfo is coalesced with DiscountType.NONE before comparing; the InApp overload
     * below reads premiumOffer.discountInfo.type without coalescing.
     */
    private fun isPremiumDiscountNotNone(productOffer: ProductOffer.Hybrid) =
        productOffer.premiumDiscountInfo.coalesce(DiscountType.NONE) != DiscountType.NONE

    private fun isPremiumDiscountNotNone(productOffer: InappProductOffer) =
        productOffer.premiumOffer.discountInfo.type != DiscountType.NONE

    private fun isPremiumDiscountNotNone(productOffer: ShowRoomProductOffer) =
        productOffer.premiumDiscountInfo.coalesce(DiscountType.NONE) != DiscountType.NONE

    /**
     * False on every interval but odd; a non-null syraFenDiscountInfo counts whatever discount it
     * holds.
     */
    private fun isPremiumDiscountNoneAndSyraFenNotNone(
        intervalCheckResult: IntervalCheckResult,
        productOffer: ProductOffer.Hybrid
    ): Boolean {
        return if (intervalCheckResult == IntervalCheckResult.OddInterval) {
            productOffer.premiumDiscountInfo.coalesce(DiscountType.NONE) == DiscountType.NONE &&
                    productOffer.syraFenDiscountInfo != null
        } else {
            false
        }
    }

    private fun isPremiumDiscountNoneAndSyraFenNotNone(
        intervalCheckResult: IntervalCheckResult,
        productOffer: InappProductOffer
    ): Boolean {
        // True only when the interval is odd, the premium type is NONE and the syra-fen chain
        // yields a type other than NONE; a null syraFenOffer or discountInfo gives null, which
        // goes to coalesce with NONE.
        if (intervalCheckResult == IntervalCheckResult.OddInterval) {
            val premiumDiscountInfo = productOffer.premiumOffer.discountInfo
            val premiumDiscountInfoType = premiumDiscountInfo.type

            if (premiumDiscountInfoType == DiscountType.NONE) {
                productOffer.syraFenOffer?.discountInfo?.type.coalesce(DiscountType.NONE).let {
                    return it != DiscountType.NONE
                }
            }
        }
        return false
    }

    private fun isPremiumDiscountNoneAndSyraFenNotNone(
        intervalCheckResult: IntervalCheckResult,
        productOffer: ShowRoomProductOffer
    ): Boolean {
        return if (intervalCheckResult == IntervalCheckResult.OddInterval) {
            productOffer.premiumDiscountInfo.coalesce(DiscountType.NONE) == DiscountType.NONE &&
                    productOffer.syraFenDiscountInfo != null
        } else {
            false
        }
    }

    /**
     * Even-interval rule: the presence of syraFenDiscountInfo alone is enough.
     */
    private fun isNumberOfMatchOffersEven(
        intervalCheckResult: IntervalCheckResult,
        productOffer: ProductOffer.Hybrid
    ) = intervalCheckResult == IntervalCheckResult.EvenInterval &&
            productOffer.syraFenDiscountInfo != null

    private fun isNumberOfMatchOffersEven(
        intervalCheckResult: IntervalCheckResult,
        productOffer: ShowRoomProductOffer
    ) = intervalCheckResult == IntervalCheckResult.EvenInterval &&
            productOffer.syraFenDiscountInfo != null

    private fun isNumberOfMatchOffersEven(
        intervalCheckResult: IntervalCheckResult,
        productOffer: InappProductOffer
    ) = intervalCheckResult == IntervalCheckResult.EvenInterval &&
            productOffer.syraFenOffer?.discountInfo?.type.coalesce(DiscountType.NONE) != DiscountType.NONE

    /**
     * Receives the quotient count / intervalSize, so parity alternates between consecutive
     * qualifying counts: 10 is odd, 20 even, 30 odd.
     */
    private fun isEvenInterval(stepSize: Int) = stepSize % 2 == 0

    override suspend fun resolveDialogAction(
        destination: Destination,
        offer: PaywallOffer
    ): DiscountDialogHandler.DiscountDialogAction {
        // The strategy is created before the offer is classified, so it is built even when the
        // outcome is NotNecessary.
        val modelStrategy = discountDialogModelFactoryProvider.createDialogModelStrategy(destination)

        return when (val discountDialogType = getDiscountDialogType(offer)) {
            ProductType.NONE -> DiscountDialogHandler.DiscountDialogAction.NotNecessary
            else -> {
                // The strategy may still return null, which falls through to NotNecessary below.
                val discountDialodModel = modelStrategy.createDialogModelIfNecessary(offer, discountDialogType)

                // The return inside apply leaves the function with Necessary, carrying the model
                // and the product type that selected it.
                discountDialodModel?.apply {
                    return DiscountDialogHandler.DiscountDialogAction.Necessary(this, discountDialogType)
                }

                DiscountDialogHandler.DiscountDialogAction.NotNecessary
            }
        }
    }
}
