/*
 * Turns a discount text response into the four-part DialogText, or reports the first missing
 * required part and returns the result of logThrowable instead. The required fields are checked in
 * a fixed order: formatted amount, then prefix, then postfix. A response missing several of them
 * therefore reports only the earliest one.
 */
package productoffer.mapper

import app.mapping.Mapper
import crash.reporting.Logger
import de.bravivan.payment.contract.domain.model.discountcalculation.DialogText
import de.bravivan.payment.productoffer.data.model.DiscountTextInfoResponse
import exceptionlogging.logThrowable

class DiscountTextMapper(private val crashManager: Logger) : Mapper<DiscountTextInfoResponse, DialogText?> {
    override fun map(from: DiscountTextInfoResponse): DialogText? {
        if (from.formattedAmount == null) {
            return logThrowable(crashManager, MissingDiscountTextException("No discount text formatted amount"))
        }

        if (from.prefix == null) {
            return logThrowable(crashManager, MissingDiscountTextException("No discount text prefix"))
        }

        if (from.postfix == null) {
            return logThrowable(crashManager, MissingDiscountTextException("No discount text postfix"))
        }

        // Additional text is optional: when absent it becomes an empty string rather than failing
        // the mapping.
        val additionalText = from.additionalText ?: ""
        val prefix = from.prefix
        val postfix = from.postfix
        val formattedAmount = from.formattedAmount

        return DialogText(prefix, formattedAmount, postfix, additionalText)
    }

    class MissingDiscountTextException(override val message: String?) : Throwable()
}
