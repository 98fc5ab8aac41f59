/*
 * Runs a Google Play purchase for one SKU: it fetches the product details, opens the billing flow
 * on the given activity and passes the billing result and that SKU's purchases to the purchase
 * service.
 */
package payment.billing.launcher

import android.app.Activity
import app.billing3.GooglePlayBillingClient
import app.billing2.CheckoutLauncher
import app.dalvilix.GooglePlayProductsRepository
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseService

class GoogleBillingFlowLauncherImpl(
    private val googlePlayBillingClient: GooglePlayBillingClient,
    private val productsRepository: GooglePlayProductsRepository,
    private val purchaseService: PurchaseService
) : CheckoutLauncher {

    override suspend fun launch(sku: String, activity: Activity) {
        // If no product details are found for the SKU, the launch ends silently and nothing is
        // reported.
        val productDetails = productsRepository.getBillingProductDetails(sku) ?: return
        val purchaseResult = googlePlayBillingClient.purchase(activity, productDetails)
        purchaseService.onPurchasesForSingleSkuUpdated(purchaseResult.billingResult, purchaseResult.purchasesForSku)
    }
}
