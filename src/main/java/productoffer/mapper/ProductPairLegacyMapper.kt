/*
 * Copies the discounted and base product ids of a product response into a legacy product pair,
 * with no validation and no defaults.
 */
package productoffer.mapper

import app.mapping.Mapper
import de.bravivan.payment.contract.domain.model.ProductPair
import de.bravivan.payment.productoffer.data.model.ProductResponse

class ProductPairLegacyMapper : Mapper<ProductResponse, ProductPair.ProductPairLegacy> {
    override fun map(from: ProductResponse): ProductPair.ProductPairLegacy = ProductPair.ProductPairLegacy(
            discountedProductId = from.discountedProductId,
            baseProductId = from.baseProductId
    )
}
