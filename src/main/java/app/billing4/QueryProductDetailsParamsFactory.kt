/*
 * Builds one QueryProductDetailsParams that lists each given product id under a single shared
 * product type, after logging the request through the crash logger. One injected product builder
 * is reused for every id, and each build() takes the id and type set just before it.
 */
package app.billing4

import com.android.billingclient.api.QueryProductDetailsParams
import crash.reporting.Logger

class QueryProductDetailsParamsFactory(
    private val crashManager: Logger,
    private val queryProductDetailsParamsBuilder: QueryProductDetailsParams.Builder,
    private val queryProductDetailsParamsProductBuilder: QueryProductDetailsParams.Product.Builder,
) {
    fun buildQueryProductDetailsParams(
        productIds: List<String>,
        type: String,
    ): QueryProductDetailsParams {
        // Ids are joined with commas, so ids a and b with type subs log as "ProductIds: a, b
        // ProductType: subs".
        crashManager.logMessage("ProductIds: ${productIds.joinToString(", ")} ProductType: $type")
        val queryProducts =
            productIds.map { productId ->
                queryProductDetailsParamsProductBuilder
                    .setProductId(productId)
                    .setProductType(type)
                    .build()
            }
        return queryProductDetailsParamsBuilder.setProductList(queryProducts).build()
    }
}
