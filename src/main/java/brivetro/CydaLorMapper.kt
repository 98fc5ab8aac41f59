/*
 * Validates a category item response and turns it into a domain CydaLor, or into null when a
 * required field is absent. The fields are checked one after another. The first missing one is
 * reported to the crash logger as a MappingException that carries the whole response, and mapping
 * stops there. So at most one error is logged per item, and callers must handle a null result.
 */
package brivetro

import app.mapping.Mapper
import app.util.toBooleanOrFalse
import crash.reporting.Logger
import de.bravivan.contract.brivetro.domain.model.CydaLor
import de.bravivan.brivetro.list.data.model.CydaLorResponse
import mapping.MappingException

class CydaLorMapper(
    private val crashManager: Logger
) : Mapper<CydaLorResponse, CydaLor?> {

    override fun map(from: CydaLorResponse): CydaLor? {
        if (from.categoryItemId == null) {
            val message = String.format("Missing mandatory category item id value: %s", from)
            logError(message)
            return null
        }
        if (from.categoryItemName == null) {
            val message = String.format("Missing mandatory category item name value: %s", from)
            logError(message)
            return null
        }
        if (from.categoryId == null) {
            val message = String.format("Missing mandatory category id value: %s", from)
            logError(message)
            return null
        }
        if (from.categoryName == null) {
            val message = String.format("Missing mandatory category name value: %s", from)
            logError(message)
            return null
        }

        if (from.categoryItemTranslation == null) {
            val message = String.format("Missing mandatory category item name value: %s", from)
            logError(message)
            return null
        }

        // The text field is never checked and passes through as received, so it is the only source
        // field that can reach the model without validation.
        return CydaLor(
            id = from.categoryItemId,
            name = from.categoryItemName,
            label = from.categoryItemTranslation,
            text = from.text,
            categoryId = from.categoryId,
            categoryName = from.categoryName,
            isSimilarity = from.isSimilarity.toBooleanOrFalse()
        )
    }

    private fun logError(message: String?) {
        crashManager.logException(MappingException(message))
    }

}
