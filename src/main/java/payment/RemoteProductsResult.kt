package payment

import com.android.billingclient.api.ProductDetails

/**
 * What the Play products data source returns: the product details found, or the Play response
 * code of a failed query.
 */
sealed class RemoteProductsResult {
    /**
     * The list type allows zero products, so callers must handle an empty list.
     */
    data class Success(val products: List<ProductDetails>) : RemoteProductsResult()
    /**
     * Holds the Play Billing response code.
     */
    data class Error(val responseCode: Int) : RemoteProductsResult()
}
