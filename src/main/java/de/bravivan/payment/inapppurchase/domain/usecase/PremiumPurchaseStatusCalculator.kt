/*
 * Derives one premium purchase status from premium membership, a purchased-without-entitlement
 * flag, purchase service availability and the latest billing result. The checks run in a fixed
 * priority order. An active premium membership wins over every billing state, and a null result
 * counts as processing only after availability has been confirmed.
 */
package de.bravivan.payment.inapppurchase.domain.usecase

import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.payment.contract.domain.model.BillingErrorType
import de.bravivan.payment.contract.domain.model.PremiumPurchaseStatus
import de.bravivan.payment.contract.domain.model.Purchase
import de.bravivan.payment.contract.domain.model.Result
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseServiceAvailabilityProvider

class PremiumPurchaseStatusCalculator(
    private val getChiffre: GetUserChiffreUseCase,
    private val purchaseServiceAvailabilityProvider: PurchaseServiceAvailabilityProvider,
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase
) {

    /**
     * A purchase counts when its fromChiffre is empty or equals the current user's chiffre. The
     * result is true only if any counted purchase is unacknowledged, and false for a null result,
     * an error or an empty list.
     */
    private fun hasPendingPurchases(result: Result?): Boolean {
        val purchases: List<Purchase> =
            if (result == null) emptyList() else ((result as? Result.Success)?.purchaseList ?: emptyList())
        return purchases
            .filter { purchase -> purchase.fromChiffre.isEmpty() || purchase.fromChiffre == getChiffre() }
            .takeIf { it.isNotEmpty() }
            ?.any { !it.isAcknowledged } ?: false
    }

    private fun isBillingUnavailable(result: Result?): Boolean {
        if (result !is Result.Error) return false

        return result.errorType == BillingErrorType.BILLING_UNAVAILABLE
    }

    fun calculatePremiumPurchaseStatus(
        result: Result?,
        hasPurchasedButNoEntitlement: Boolean
    ): PremiumPurchaseStatus =
        when {
            isUserPremiumMemberUseCase() -> PremiumPurchaseStatus.PREMIUM_ENTITLEMENT_PURCHASED
            hasPurchasedButNoEntitlement -> PremiumPurchaseStatus.PREMIUM_ENTITLEMENT_PENDING
            !purchaseServiceAvailabilityProvider.isPurchaseServiceAvailable() || isBillingUnavailable(
                result
            ) -> PremiumPurchaseStatus.PURCHASE_INFO_UNAVAILABLE
            // Reaching this branch means billing was available, so a null result means no
            // purchases have been reported yet.
            result == null -> PremiumPurchaseStatus.PURCHASE_INFO_PROCESSING
            result is Result.Error -> PremiumPurchaseStatus.PURCHASE_INFO_FAILED
            hasPendingPurchases(result) -> PremiumPurchaseStatus.PURCHASE_NEEDS_ACKNOWLEDGEMENT
            !hasPendingPurchases(result) -> PremiumPurchaseStatus.NO_PURCHASES
            else -> PremiumPurchaseStatus.PURCHASE_INFO_PROCESSING
        }
}
