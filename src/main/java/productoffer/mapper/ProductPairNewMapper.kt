/*
 * Builds a new-style product pair from a product response. It fills defaults for missing fields
 * and hands the policies to the injected policy list mapper.
 */
package productoffer.mapper

import app.mapping.Mapper
import de.bravivan.payment.contract.domain.model.Policy
import de.bravivan.payment.contract.domain.model.ProductPair
import de.bravivan.payment.productoffer.data.model.ProductResponse
import de.bravivan.payment.productoffer.data.model.inapp.PolicyResponse

class ProductPairNewMapper(
    private val policyMapper: Mapper<List<PolicyResponse>, List<Policy>?>
) : Mapper<ProductResponse, ProductPair.ProductPairNew?> {
    override fun map(from: ProductResponse): ProductPair.ProductPairNew? {
        // A null policy list is mapped as an empty one. If the policy mapper rejects the list, the
        // whole pair is dropped and null is returned.
        val policyResponseList = policyMapper.map(from.policies ?: emptyList()) ?: return null

        // Defaults are an empty name, no bullet points, a runtime of 0 months and not most
        // popular.
        return ProductPair.ProductPairNew(
                productName = from.name ?: "",
                bulletPoints = from.bulletPoints ?: emptyList(),
                policies = policyResponseList,
                runtimeInMonth = from.runtime ?: 0,
                mostPopular = from.mostPopular ?: false,
                discountedProductId = from.discountedProductId,
                baseProductId = from.baseProductId
        )
    }

}
