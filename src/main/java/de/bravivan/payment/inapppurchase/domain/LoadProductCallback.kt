/*
 * Single-method callback through which a caller receives a ProductsRepository.ProductResult.
 */
package de.bravivan.payment.inapppurchase.domain

interface LoadProductCallback {
    fun onProductLoaded(productResult: ProductsRepository.ProductResult)
}
