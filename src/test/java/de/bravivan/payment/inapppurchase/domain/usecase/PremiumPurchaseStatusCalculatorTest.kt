package de.bravivan.payment.inapppurchase.domain.usecase

import de.bravivan.payment.contract.domain.model.BillingErrorType
import de.bravivan.payment.contract.domain.model.PremiumPurchaseStatus
import de.bravivan.payment.contract.domain.model.Purchase
import de.bravivan.payment.contract.domain.model.Result
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseServiceAvailabilityProvider
import org.junit.Assert.assertEquals
import org.junit.Test

/** The premium purchase status that the paywall and the premium screens show. */
class PremiumPurchaseStatusCalculatorTest {

    /**
     * The calculator reads these two through its lambdas on every call, so a test flips them
     * between assertions instead of building a new calculator.
     */
    private var premium = false
    private var serviceAvailable = true
    private val calculator = PremiumPurchaseStatusCalculator(
        getChiffre = { "me" },
        purchaseServiceAvailabilityProvider = object : PurchaseServiceAvailabilityProvider {
            override fun isPurchaseServiceAvailable() = serviceAvailable
        },
        isUserPremiumMemberUseCase = { premium },
    )

    private fun purchase(acknowledged: Boolean, chiffre: String) =
        Purchase(isAcknowledged = acknowledged, fromChiffre = chiffre, purchaseToken = "t", isPurchased = true, isPending = false, productId = "p")

    @Test
    fun membershipThenPendingEntitlementThenBillingAvailabilityDecideFirst() {
        val billingUnavailable = Result.Error(BillingErrorType.BILLING_UNAVAILABLE)
        serviceAvailable = false
        premium = true
        // Membership wins over everything: premium gives PURCHASED even though billing and the
        // purchase service are both unavailable.
        assertEquals(PremiumPurchaseStatus.PREMIUM_ENTITLEMENT_PURCHASED, calculator.calculatePremiumPurchaseStatus(billingUnavailable, true))

        premium = false
        assertEquals(PremiumPurchaseStatus.PREMIUM_ENTITLEMENT_PENDING, calculator.calculatePremiumPurchaseStatus(billingUnavailable, true))
        // With the service unavailable and no pending entitlement, a null result is UNAVAILABLE,
        // not PROCESSING.
        assertEquals(PremiumPurchaseStatus.PURCHASE_INFO_UNAVAILABLE, calculator.calculatePremiumPurchaseStatus(null, false))

        serviceAvailable = true
        // A BILLING_UNAVAILABLE error counts as unavailable even when the service is available;
        // other errors give FAILED.
        assertEquals(PremiumPurchaseStatus.PURCHASE_INFO_UNAVAILABLE, calculator.calculatePremiumPurchaseStatus(billingUnavailable, false))
    }

    @Test
    fun thePurchasesResultDecidesTheRest() {
        fun status(result: Result?) = calculator.calculatePremiumPurchaseStatus(result, hasPurchasedButNoEntitlement = false)

        // A null result means the purchases are not loaded yet.
        assertEquals(PremiumPurchaseStatus.PURCHASE_INFO_PROCESSING, status(null))
        assertEquals(PremiumPurchaseStatus.PURCHASE_INFO_FAILED, status(Result.Error(BillingErrorType.SERVICE_TIMEOUT)))
        assertEquals(PremiumPurchaseStatus.NO_PURCHASES, status(Result.Success(emptyList())))
        // Only an unacknowledged purchase of this user (or of no user) waits for acknowledgement.
        assertEquals(PremiumPurchaseStatus.PURCHASE_NEEDS_ACKNOWLEDGEMENT, status(Result.Success(listOf(purchase(false, "me")))))
        assertEquals(PremiumPurchaseStatus.PURCHASE_NEEDS_ACKNOWLEDGEMENT, status(Result.Success(listOf(purchase(true, "me"), purchase(false, "")))))
        // The other user's unacknowledged purchase is ignored and this user's acknowledged one
        // needs nothing, so the list counts as no purchases.
        assertEquals(PremiumPurchaseStatus.NO_PURCHASES, status(Result.Success(listOf(purchase(false, "someone else"), purchase(true, "me")))))
    }
}
