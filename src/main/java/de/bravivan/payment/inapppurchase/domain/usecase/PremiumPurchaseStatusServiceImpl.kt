/*
 * Keeps the latest billing result and a purchased-without-entitlement flag, and exposes a premium
 * status that the calculator recomputes on every read. init must be called to register with the
 * purchase service, which then feeds onPurchaseProcessed and onPurchasesUpdated. OAuth token
 * changes clear the flag or reset the state. Each state change is followed by pushing the freshly
 * computed status to every registered observer.
 */
package de.bravivan.payment.inapppurchase.domain.usecase

import de.bravivan.contract.auth.domain.OAuthAuthenticator
import de.bravivan.contract.auth.domain.model.OAuthTokenDTO
import de.bravivan.contract.auth.domain.usecase.OAuthTokenObserver
import de.bravivan.payment.contract.domain.model.PremiumPurchaseStatus
import de.bravivan.payment.contract.domain.model.Result
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PremiumPurchaseStatusObserver
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PremiumPurchaseStatusService
import de.bravivan.payment.inapppurchase.purchase.domain.IapLogger
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseService
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseServiceResult

import java.util.concurrent.CopyOnWriteArraySet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PremiumPurchaseStatusServiceImpl(
    private val oAuthAuthenticator: OAuthAuthenticator,
    private val purchaseService: PurchaseService,
    private val premiumPurchaseStatusCalculator: PremiumPurchaseStatusCalculator,
    private val coroutineScope: CoroutineScope
) : PremiumPurchaseStatusService,
    OAuthTokenObserver {

    /**
     * This is null until the purchase service reports and again after reset.
     */
    private var latestPurchasesResult: Result? = null
    /**
     * Set after a successful purchase and cleared when a token with a new value arrives.
     */
    private var hasPurchasedButHasNoEntitlement: Boolean = false
    /**
     * A copy-on-write set lets observers be added or removed while notifyListeners iterates, and
     * it stores duplicates once.
     */
    private val listeners = CopyOnWriteArraySet<PremiumPurchaseStatusObserver>()

    private fun notifyListeners() {
        IapLogger.logDebug("PremiumPurchaseStatusService - Notifying listeners - premium status $premiumPurchaseStatus")
        listeners.forEach { it.onPremiumPurchaseStatusChanged(premiumPurchaseStatus) }
    }

    override fun addPremiumPurchaseStatusObserver(
        premiumPurchaseStatusObserver: PremiumPurchaseStatusObserver,
        notifyImmediately: Boolean
    ) {
        listeners.add(premiumPurchaseStatusObserver)
        if (notifyImmediately) {
            premiumPurchaseStatusObserver.onPremiumPurchaseStatusChanged(premiumPurchaseStatus)
        }
    }

    override val premiumPurchaseStatus: PremiumPurchaseStatus
        get() = premiumPurchaseStatusCalculator.calculatePremiumPurchaseStatus(
            latestPurchasesResult,
            hasPurchasedButHasNoEntitlement
        )

    override fun init() {
        purchaseService.addPurchasesProcessedListener(this)
    }

    override fun onPurchaseProcessed(processingResult: PurchaseServiceResult) {
        IapLogger.logDebug("PremiumPurchaseStatusService - Purchase processed: $processingResult")
        // Only successes change state. The flag yields PREMIUM_ENTITLEMENT_PENDING unless the user
        // is already premium, then re-authentication runs asynchronously.
        if (processingResult is PurchaseServiceResult.Success) {
            hasPurchasedButHasNoEntitlement = true
            notifyListeners()
            coroutineScope.launch {
                oAuthAuthenticator.performReAuthenticationRequestForExistingToken()
            }
        }
    }

    override fun onPurchasesUpdated(result: Result) {
        IapLogger.logDebug("PremiumPurchaseStatusService - Purchases updated: $result")
        latestPurchasesResult = result
        notifyListeners()
    }

    override suspend fun onTokenChanged(tokenDTO: OAuthTokenDTO?) {
        // A new token clears only the pending flag, and a token with only an old value resets all
        // state. A null DTO, or one with neither value, changes nothing.
        when {
            tokenDTO?.newToken != null -> {
                hasPurchasedButHasNoEntitlement = false
                notifyListeners()
            }
            tokenDTO?.oldToken != null -> {
                reset()
                notifyListeners()
            }
        }
    }

    override fun removePremiumPurchaseStateObserver(premiumPurchaseStatusObserver: PremiumPurchaseStatusObserver) {
        listeners.remove(premiumPurchaseStatusObserver)
    }

    /**
     * This does not notify listeners itself; onTokenChanged notifies after calling it.
     */
    override fun reset() {
        latestPurchasesResult = null
        hasPurchasedButHasNoEntitlement = false
    }
}
