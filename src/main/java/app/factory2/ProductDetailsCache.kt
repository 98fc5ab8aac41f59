/*
 * Keeps two in-memory maps keyed by product id: one for billing product details and one for the
 * three products of a set. Reset empties both maps together.
 */
package app.factory2

import com.android.billingclient.api.ProductDetails
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.ProductSet
import reset.Resettable

class ProductDetailsCache : Resettable {
    private val productDetailsCache = mutableMapOf<String, ProductDetails>()
    private val productCache = mutableMapOf<String, Product>()

    /**
     * Each product is stored under its own id, so a product with an id already cached replaces the
     * older entry.
     */
    fun cacheProducts(products: ProductSet) {
        productCache[products.first.productId] = products.first
        productCache[products.second.productId] = products.second
        productCache[products.third.productId] = products.third
    }

    /**
     * Throws rather than returning null, so details for that id must be cached first.
     */
    fun getProductDetails(productId: String): ProductDetails =
        productDetailsCache[productId]
            ?: throw IllegalArgumentException("No product details cached for given productId: $productId cacheProductDetails $productDetailsCache")

    fun cacheProductDetails(productDetails: List<ProductDetails>) {
        productDetails.forEach {
            productDetailsCache[it.productId] = it
        }
    }

    override fun reset() {
        productDetailsCache.clear()
        productCache.clear()
    }
}
