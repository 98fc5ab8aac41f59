package de.bravivan.payment.inapppurchase.domain.usecase

import android.app.Application
import android.content.Context
import app.logging2.LogBackend
import app.logging2.Logger
import de.bravivan.contract.auth.domain.OAuthAuthenticator
import de.bravivan.contract.auth.domain.model.OAuthToken
import de.bravivan.contract.auth.domain.model.OAuthTokenDTO
import de.bravivan.payment.contract.domain.model.BillingErrorType
import de.bravivan.payment.contract.domain.model.PremiumPurchaseStatus
import de.bravivan.payment.contract.domain.model.PremiumPurchaseStatus.NO_PURCHASES
import de.bravivan.payment.contract.domain.model.PremiumPurchaseStatus.PREMIUM_ENTITLEMENT_PENDING
import de.bravivan.payment.contract.domain.model.PremiumPurchaseStatus.PURCHASE_INFO_PROCESSING
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.ProductAvailability
import de.bravivan.payment.contract.domain.model.Result
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PremiumPurchaseStatusObserver
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PurchaseProcessedListener
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseService
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseServiceAvailabilityProvider
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseServiceResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A completed purchase waits for the premium entitlement that a fresh login token brings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PremiumPurchaseStatusServiceImplTest {

    @Before
    fun setUpTheLogThatTheServiceWritesTo() {
        Logger.initialize(SilentLog, RuntimeEnvironment.getApplication(), "test", "test", isDebug = true)
    }

    /**
     * Drops every message, so the service can log without output.
     */
    private object SilentLog : LogBackend {
        override fun initialize(context: Context, environment: String, app: String, isDebug: Boolean) = Unit
        override fun logVerbose(message: String?, vararg args: Any?, tag: String?) = Unit
        override fun reportWarning(error: Throwable?, tag: String?) = Unit
        override fun reportError(error: Throwable?, tag: String?) = Unit
        override fun logInfo(message: String?, vararg args: Any?, tag: String?) = Unit
        override fun logDebug(message: String?, vararg args: Any?, tag: String?) = Unit
        override fun logError(message: String?, vararg args: Any?, tag: String?) = Unit
    }

    /**
     * The stub counts each re-authentication and always reports success.
     */
    private var reAuthentications = 0
    private val seen = mutableListOf<PremiumPurchaseStatus>()
    /**
     * The scope runs on Dispatchers.Unconfined, so work the service launches runs on the calling
     * thread up to its first suspension, and the runBlocking tests can assert without waiting.
     */
    private val service = PremiumPurchaseStatusServiceImpl(
        oAuthAuthenticator = object : OAuthAuthenticator {
            override suspend fun performReAuthenticationRequestForExistingToken(): Boolean {
                reAuthentications++
                return true
            }
        },
        purchaseService = object : PurchaseService {
            override val purchaseProcessedListeners = mutableSetOf<PurchaseProcessedListener>()
            override fun addPurchasesProcessedListener(purchaseProcessedListener: PurchaseProcessedListener) {
                purchaseProcessedListeners.add(purchaseProcessedListener)
            }
            override fun removePurchasesProcessedListener(purchaseProcessedListener: PurchaseProcessedListener) {
                purchaseProcessedListeners.remove(purchaseProcessedListener)
            }
            // Returns no results; the tests call onPurchaseProcessed on the service directly
            // instead.
            override suspend fun processPurchases(purchases: List<de.bravivan.payment.contract.domain.model.Purchase>) =
                emptyMap<de.bravivan.payment.contract.domain.model.Purchase, PurchaseServiceResult>()
            override suspend fun onPurchasesForSingleSkuUpdated(
                billingResult: com.android.billingclient.api.BillingResult,
                purchases: List<com.android.billingclient.api.Purchase>
            ) = Unit
        },
        premiumPurchaseStatusCalculator = PremiumPurchaseStatusCalculator(
            getChiffre = { "me" },
            purchaseServiceAvailabilityProvider = object : PurchaseServiceAvailabilityProvider {
                override fun isPurchaseServiceAvailable() = true
            },
            isUserPremiumMemberUseCase = { false },
        ),
        coroutineScope = CoroutineScope(Dispatchers.Unconfined),
    )

    private val observer = object : PremiumPurchaseStatusObserver {
        override fun onPremiumPurchaseStatusChanged(premiumPurchaseStatus: PremiumPurchaseStatus) {
            seen += premiumPurchaseStatus
        }
    }
    private val token = OAuthToken("access", "refresh", false, true, false, false, "me", "", "", "", 3600, 0)
    /**
     * 4_990_000 micros is 4.99 in the product's currency, matching its price label.
     */
    private val product = Product.Consumable("4,99 €", 4_990_000, "EUR", "premium", ProductAvailability.UNDEFINED, emptyList(), "Premium", false, emptyList())

    @Test
    fun aCompletedPurchaseIsPendingAndFetchesANewTokenThatEndsTheWait() = runBlocking {
        // notifyImmediately = true sends the current status at once: PURCHASE_INFO_PROCESSING, as
        // no purchases are known yet.
        service.addPremiumPurchaseStatusObserver(observer, notifyImmediately = true)
        service.onPurchasesUpdated(Result.Success(emptyList()))
        // A canceled purchase adds no status: the expected list goes straight from NO_PURCHASES to
        // PREMIUM_ENTITLEMENT_PENDING.
        service.onPurchaseProcessed(PurchaseServiceResult.Error(BillingErrorType.USER_CANCELED))
        // A completed purchase makes the status pending and asks once for a new token.
        service.onPurchaseProcessed(PurchaseServiceResult.Success(product))
        // The new token ends the wait; as the member is still not premium, the status falls back
        // to NO_PURCHASES.
        service.onTokenChanged(OAuthTokenDTO(newToken = token, oldToken = null))

        assertEquals(listOf(PURCHASE_INFO_PROCESSING, NO_PURCHASES, PREMIUM_ENTITLEMENT_PENDING, NO_PURCHASES), seen)
        assertEquals(1, reAuthentications)
    }

    @Test
    fun losingTheTokenForgetsThePurchases() = runBlocking {
        // Without the immediate notification the first status seen is the one the purchases bring.
        service.addPremiumPurchaseStatusObserver(observer, notifyImmediately = false)
        service.onPurchasesUpdated(Result.Success(emptyList()))
        service.onPurchaseProcessed(PurchaseServiceResult.Success(product))
        // A token that goes away forgets the purchases, so the status returns to
        // PURCHASE_INFO_PROCESSING.
        service.onTokenChanged(OAuthTokenDTO(newToken = null, oldToken = token))
        // A null token change adds nothing: the list holds a single PURCHASE_INFO_PROCESSING.
        service.onTokenChanged(null)

        assertEquals(listOf(NO_PURCHASES, PREMIUM_ENTITLEMENT_PENDING, PURCHASE_INFO_PROCESSING), seen)
    }
}
