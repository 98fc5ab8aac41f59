/*
 * Assembles a SyraFenOffer from the in-app response using three injected mappers: one per product,
 * one for discount info and one for legal info. Products that fail to map are dropped before
 * counting. The offer is built only when exactly three products remain and legal info is present.
 * Otherwise the problem is reported through logErrorMessage and its result is returned.
 */
package productoffer.mapper

import app.mapping.Mapper
import crash.reporting.Logger
import de.bravivan.payment.contract.domain.model.IapDiscountInfo
import de.bravivan.payment.contract.domain.model.LegalInfo
import de.bravivan.payment.contract.domain.model.SyraFenOffer
import de.bravivan.payment.contract.domain.model.SyraFenProductPair
import de.bravivan.payment.productoffer.data.model.LegalInfoResponse
import de.bravivan.payment.productoffer.data.model.SyraFenProductResponse
import de.bravivan.payment.productoffer.data.model.inapp.InAppSyraFenDiscountInfoResponse
import de.bravivan.payment.productoffer.data.model.inapp.InAppSyraFenInfoResponse
import exceptionlogging.logErrorMessage

class InAppSyraFenOfferMapper(
    private val crashManager: Logger,
    private val legalInfoResponseMapper: Mapper<LegalInfoResponse, LegalInfo>,
    private val syraFenDiscountInfoResponseMapper: Mapper<InAppSyraFenDiscountInfoResponse?, IapDiscountInfo>,
    private val syraFenProductResponseMapper: Mapper<SyraFenProductResponse, SyraFenProductPair?>
) : Mapper<InAppSyraFenInfoResponse, SyraFenOffer?> {
    override fun map(from: InAppSyraFenInfoResponse): SyraFenOffer? {
        // A null product list is treated as empty, which then fails the size check below.
        val products = from.products ?: emptyList()
        // For example, four responses with one lacking an amount leave three pairs and pass the
        // check, while three responses with one failure leave two and fail.
        val syraFenProducts = products.mapNotNull { syraFenProductResponseMapper.map(it) }
        // Discount info is mapped before the checks, so this mapping runs even when the offer is
        // then rejected.
        val discountInfo = syraFenDiscountInfoResponseMapper.map(from.discountInfo)

        if (syraFenProducts.size != 3) return logErrorMessage(crashManager, "Match Unlock products size must be equal to 3: %s")
        if (from.legalInfo == null) return logErrorMessage(crashManager, "Premium legalInfo does not exist: %s")

        return SyraFenOffer(
            discountInfo = discountInfo,
            legalInfo = legalInfoResponseMapper.map(from.legalInfo),
            products = syraFenProducts
        )
    }
}
