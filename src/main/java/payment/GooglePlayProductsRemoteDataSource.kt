/*
 * Loads Google Play product details for a list of ids and logs the raw query result at debug
 * level. It then converts the client's success or error into a RemoteProductsResult carrying
 * either the details or the response code.
 */
package payment

import app.billing3.GooglePlayBillingClient
import app.billing3.GooglePlayBillingClient.ProductQueryResult.Error as ProductQueryError
import app.billing3.GooglePlayBillingClient.ProductQueryResult.Success as ProductQuerySuccess
import de.bravivan.payment.inapppurchase.purchase.domain.IapLogger

class GooglePlayProductsRemoteDataSource(
    private val billingClient: GooglePlayBillingClient
) {

    suspend fun loadGooglePlayProducts(productIds: List<String>) = mapProductsResult(
        billingClient.queryProductDetails(productIds).apply { IapLogger.logDebug("Remote Datasource received: $this") }
    )

    private fun mapProductsResult(productsResult: GooglePlayBillingClient.ProductQueryResult) = when (productsResult) {
        is ProductQuerySuccess -> RemoteProductsResult.Success(productsResult.productDetails)
        is ProductQueryError -> RemoteProductsResult.Error(productsResult.responseCode)
    }
}
