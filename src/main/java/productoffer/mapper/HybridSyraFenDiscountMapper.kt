/*
 * Builds SyraFenDiscountInfo from a hybrid response. The dialog text is delegated to the injected
 * text mapper, then the offer key and expiry date are filled in.
 */
package productoffer.mapper

import app.mapping.Mapper
import crash.reporting.Logger
import de.bravivan.payment.contract.domain.model.SyraFenDiscountInfo
import de.bravivan.payment.contract.domain.model.discountcalculation.DialogText
import de.bravivan.payment.productoffer.data.model.DiscountTextInfoResponse
import de.bravivan.payment.productoffer.data.model.hybrid.SyraFenDiscountInfoResponse
import exceptionlogging.logThrowable

internal class HybridSyraFenDiscountMapper(
    private val crashManager: Logger,
    private val discountInfoTextResponseMapper: Mapper<DiscountTextInfoResponse, DialogText?>
) : Mapper<SyraFenDiscountInfoResponse, SyraFenDiscountInfo?> {
    override fun map(from: SyraFenDiscountInfoResponse): SyraFenDiscountInfo? {
        val dialogText = from.dialogText?.let { discountInfoTextResponseMapper.map(it) }
        // Null here covers two cases: a response with no dialog text, or a dialog text the
        // delegate rejected, for example one lacking a prefix. Either way the whole discount info
        // is abandoned and logThrowable's result is returned.
        if (dialogText == null) {
            return logThrowable(crashManager, MissingDialogTextException("Hybrid match unlock dialog does not exist: %s"))
        }

        // A missing special offer key becomes an empty string, and the valid-thru date is passed
        // on as is.
        val specialOfferKey = from.specialOfferKey ?: ""

        return SyraFenDiscountInfo(dialogText, specialOfferKey, from.validThruDate)
    }

    private class MissingDialogTextException(override val message: String?) : Throwable()
}
