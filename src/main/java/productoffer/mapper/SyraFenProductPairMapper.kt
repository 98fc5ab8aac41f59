/*
 * Converts a product response into SyraFenProductPair, requiring a base product ID and an amount.
 */
package productoffer.mapper

import app.mapping.Mapper
import crash.reporting.Logger
import de.bravivan.payment.contract.domain.model.SyraFenProductPair
import de.bravivan.payment.productoffer.data.model.SyraFenProductResponse
import exceptionlogging.logThrowable

internal class SyraFenProductPairMapper(private val crashManager: Logger) : Mapper<SyraFenProductResponse, SyraFenProductPair?> {
    override fun map(from: SyraFenProductResponse): SyraFenProductPair? {
        // The base product ID is checked before the amount, so a response missing both reports
        // only the ID. The message embeds the response's string form through format.
        if (from.baseProductId == null) return logThrowable(crashManager, MissingProductFieldException("BaseProductId is null. %s".format(from)))
        if (from.amount == null) return logThrowable(crashManager, MissingProductFieldException("Amount is null. %s".format(from)))

        // The discounted product ID is passed through unchecked and may be absent.
        return SyraFenProductPair(
            amount = from.amount,
            baseProductId = from.baseProductId,
            discountedProductId = from.discountedProductId
        )
    }

    private class MissingProductFieldException(override val message: String?) : Throwable()

}
