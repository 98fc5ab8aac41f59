/*
 * Loads Google Play product details from the remote source, caches them locally and maps results
 * through the PurchaseDataSource mapper. getProductsForProductIds is the main path, and the
 * discounted-pair method runs it twice before the mapper combines both results.
 */
package app.dalvilix

import app.factory.billing.PurchaseDataSource
import app.factory2.ProductDetailsCache
import app.util.CommonUtils
import com.android.billingclient.api.ProductDetails
import de.bravivan.payment.contract.domain.model.BillingErrorType
import de.bravivan.payment.contract.domain.model.ProductPair
import de.bravivan.payment.contract.domain.model.ProductSet
import de.bravivan.payment.inapppurchase.domain.ProductsRepository
import de.bravivan.payment.inapppurchase.domain.ProductsRepository.DiscountedProductPairSetResult
import de.bravivan.payment.inapppurchase.domain.ProductsRepository.ProductResult
import de.bravivan.payment.inapppurchase.domain.ProductsRepository.ProductSetResult
import payment.GooglePlayProductsRemoteDataSource
import payment.RemoteProductsResult

class GooglePlayProductsRepository(
    private val remoteDataSource: GooglePlayProductsRemoteDataSource,
    private val localDataSource: ProductDetailsCache,
    private val remoteDataSourceResultToRepositoryResultMapper: PurchaseDataSource
) : ProductsRepository {

    /**
     * Reads the local cache without a remote call; the nullable result covers ids not found there.
     */
    fun getBillingProductDetails(productId: String): ProductDetails? {
        return localDataSource.getProductDetails(productId)
    }

    suspend fun reloadProduct(productId: String): ProductResult {
        return fetchProduct(productId)
    }

    /**
     * This single-id path maps the remote result but writes nothing to the local cache.
     */
    private suspend fun fetchProduct(productId: String): ProductResult {
        val remoteResult = remoteDataSource.loadGooglePlayProducts(listOf(productId))

        return remoteDataSourceResultToRepositoryResultMapper.mapProductResult(remoteResult)
    }

    override suspend fun getBaseAndDiscountedProductsForProductIds(
        productPairs: List<ProductPair>
    ): DiscountedProductPairSetResult {
        val basicProducts = productPairs.map { it.baseProductId }
        val discounedProducts = productPairs.mapNotNull { it.discountedProductId }

        // mapNotNull drops pairs without a discounted id, so 3 pairs with one null give sizes 3
        // and 2 and return PRODUCTS_CORRUPT before any remote load.
        if (discounedProducts.size != basicProducts.size) {
            return DiscountedProductPairSetResult.Error(BillingErrorType.PRODUCTS_CORRUPT)
        }

        // Both loads run in sequence, and both results reach the mapper even if one is an error.
        val basicResult = getProductsForProductIds(basicProducts)
        val discountedResult = getProductsForProductIds(discounedProducts)

        return remoteDataSourceResultToRepositoryResultMapper.combineDiscountedProducts(basicResult, discountedResult)
    }

    override suspend fun getProductsForProductIds(productIds: List<String>): ProductSetResult {
        // Needs at least three ids, since indexes 0, 1 and 2 build the sorting strategy below.
        val remoteResult: RemoteProductsResult = remoteDataSource.loadGooglePlayProducts(productIds)

        // Raw details are cached before mapping, so they stay cached even if mapping then fails.
        when (remoteResult) {
            is RemoteProductsResult.Error -> CommonUtils.doNothing()
            is RemoteProductsResult.Success -> localDataSource.cacheProductDetails(remoteResult.products)
        }

        val mappedProductResult = remoteDataSourceResultToRepositoryResultMapper.mapProductSetResult(
            remoteResult,
            ProductSet.SortingStrategy(productIds[0], productIds[1], productIds[2])
        )

        // Mapped products are cached separately, and only when mapping succeeded.
        if (mappedProductResult is ProductSetResult.Success) {
            localDataSource.cacheProducts(mappedProductResult.products)
        }

        return mappedProductResult
    }
}
