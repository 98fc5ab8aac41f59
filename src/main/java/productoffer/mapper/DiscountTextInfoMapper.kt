/*
 * Builds a BannerText from a discount text response and requires its postfix, prefix and formatted
 * amount. If one of them is missing, the Logger records a mapper error and the mapper returns the
 * result of logThrowable instead.
 */
package productoffer.mapper

import app.mapping.Mapper
import crash.reporting.Logger
import de.bravivan.payment.contract.domain.model.discountcalculation.BannerText
import de.bravivan.payment.productoffer.data.model.DiscountTextInfoResponse
import exceptionlogging.logThrowable

class DiscountTextInfoMapper(private val crashManager: Logger) : Mapper<DiscountTextInfoResponse, BannerText?> {

    data class DiscountTextInfoMapperError(override val message: String?) : Throwable() {
        override fun toString(): String =
            "DiscountTextInfoResponseToBannerTextMapperThrowable(message=$message)"
    }

    override fun map(from: DiscountTextInfoResponse): BannerText? = with(
            from) {
        // The checks stop at the first gap, in the order postfix, prefix, amount, so each response
        // logs at most one error.
        if (postfix == null) {
            return crashManager.logThrowable(DiscountTextInfoMapperError("No discount text postfix"))
        }
        if (prefix == null) {
            return crashManager.logThrowable(DiscountTextInfoMapperError("No discount text prefix"))
        }
        if (formattedAmount == null) {
            return crashManager.logThrowable(DiscountTextInfoMapperError("No discount text formatted amount"))
        }

        // A null additionalText does not make mapping fail as the other fields do; it becomes an
        // empty string instead.
        BannerText(
                postfix = postfix,
                prefix = prefix,
                text = formattedAmount,
                additionalText = additionalText ?: "")
    }
}
