/*
 * Turns a discount text response into a DiscountDisplayText only when its formatted amount, prefix
 * and postfix are all present. Otherwise it reports a mapper error through the Logger and returns
 * whatever logThrowable yields, instead of a display text.
 */
package productoffer.mapper

import app.mapping.Mapper
import crash.reporting.Logger
import de.bravivan.payment.contract.domain.model.discountcalculation.DiscountDisplayText
import de.bravivan.payment.productoffer.data.model.DiscountRalnoRioInfoResponse
import exceptionlogging.logThrowable

class DiscountRalnoRioInfoMapper(private val crashManager: Logger) : Mapper<DiscountRalnoRioInfoResponse, DiscountDisplayText?> {

    /**
     * Carries the reason a response was rejected, and its toString gives logs a fixed label
     * followed by the message.
     */
    data class DiscountRalnoRioInfoMapperError(override val message: String?) : Throwable() {
        override fun toString(): String =
            "DiscountRalnoRioInfoResponseToDiscountDisplayTextMapperThrowable(message=$message)"
    }

    override fun map(from: DiscountRalnoRioInfoResponse): DiscountDisplayText? = with(
            from) {
        // The checks run in this order and stop at the first missing field, so a response missing
        // all three logs only the formatted amount error.
        if (formattedAmount == null) {
            return crashManager.logThrowable(DiscountRalnoRioInfoMapperError("No discount text formatted amount"))
        }
        if (prefix == null) {
            return crashManager.logThrowable(DiscountRalnoRioInfoMapperError("No discount text prefix"))
        }
        if (postfix == null) {
            return crashManager.logThrowable(DiscountRalnoRioInfoMapperError("No discount text postfix"))
        }

        // additionalText and discountTitle are optional and are passed on even when null, and the
        // formatted amount becomes the display text.
        DiscountDisplayText(
                additionalText = additionalText,
                discountTitle = discountTitle,
                prefix = prefix,
                postfix = postfix,
                text = formattedAmount
        )
    }
}
