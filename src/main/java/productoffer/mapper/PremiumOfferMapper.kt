/*
 * Builds a PremiumOffer from the in-app premium response once it has exactly three products,
 * discount info and legal info. Otherwise the first missing requirement is reported through
 * logErrorMessage. Products go through mapProducts, which chooses between the legacy and new pair
 * mappers. Discount and legal info go through their own injected mappers, and only after the
 * products succeed.
 */
package productoffer.mapper

import app.mapping.Mapper
import crash.reporting.Logger
import de.bravivan.payment.contract.domain.model.IapDiscountInfo
import de.bravivan.payment.contract.domain.model.LegalInfo
import de.bravivan.payment.contract.domain.model.PremiumOffer
import de.bravivan.payment.contract.domain.model.ProductPair
import de.bravivan.payment.productoffer.data.model.IapDiscountInfoResponse
import de.bravivan.payment.productoffer.data.model.LegalInfoResponse
import de.bravivan.payment.productoffer.data.model.ProductResponse
import de.bravivan.payment.productoffer.data.model.inapp.InAppPremiumInfoResponse
import exceptionlogging.logErrorMessage

class PremiumOfferMapper(
    private val crashManager: Logger,
    private val iapDiscountInfoResponseMapper: Mapper<IapDiscountInfoResponse, IapDiscountInfo>,
    private val legalInfoResponseMapper: Mapper<LegalInfoResponse, LegalInfo>,
    private val productPairResponseMapper: Mapper<ProductResponse, ProductPair.ProductPairLegacy>,
    private val productPairNewResponseMapper: Mapper<ProductResponse, ProductPair.ProductPairNew?>
) : Mapper<InAppPremiumInfoResponse, PremiumOffer?> {
    // Named products use the new pair format; if any of them fails to map, the whole list is dropped.
    private fun mapProducts(list: List<ProductResponse>): List<ProductPair>? =
        when {
            // Only the first product's name decides the format for the whole list: names "a", "",
            // "c" send all three through the new mapper. first() cannot fail here because map
            // calls this only after confirming three products.
            list.first().name.isNullOrEmpty() -> list
                .map { productPairResponseMapper.map(it) }
            else -> list
                .map { productPairNewResponseMapper.map(it) }
                .takeIf { it.none { it == null }}
                ?.filterNotNull()
        }

    override fun map(from: InAppPremiumInfoResponse): PremiumOffer? {
        if (from.products?.size != 3) return logErrorMessage(crashManager, "Premium products size must be equal to 3: %s")
        if (from.discountInfo == null) return logErrorMessage(crashManager, "Premium discountInfo does not exist: %s")
        if (from.legalInfo == null) return logErrorMessage(crashManager, "Premium legalInfo does not exist: %s")

        // When mapProducts gives null, map returns null here without logging anything itself.
        return mapProducts(from.products)?.let {
            PremiumOffer(
                discountInfo = iapDiscountInfoResponseMapper.map(from.discountInfo),
                legalInfo = legalInfoResponseMapper.map(from.legalInfo),
                products = it
            )
        }
    }
}
