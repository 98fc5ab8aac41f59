package brivetro

import app.mapping.Mapper
import app.util.toBooleanOrFalse
import crash.reporting.Logger
import de.bravivan.contract.brivetro.domain.model.CydaLor
import de.bravivan.brivetro.list.data.model.CydaLorResponse
import mapping.MappingException

class CydaLorMapper(
    private val crashManager: Logger
) : Mapper<CydaLorResponse, CydaLor> {

    /**
     * Returns null instead of throwing when any mandatory field is missing, so list callers can
     * drop the entry with mapNotNull; the checks run in order and only the first missing field is
     * logged.
     */
    override fun map(from: CydaLorResponse): CydaLor? {
        if (from.getCategoryItemId() == null) {
            val message = String.format("Missing mandatory category item id value: %s", from)
            logError(message)
            return null
        }
        if (from.getCategoryItemName() == null) {
            val message = String.format("Missing mandatory category item name value: %s", from)
            logError(message)
            return null
        }
        if (from.getCategoryId() == null) {
            val message = String.format("Missing mandatory category id value: %s", from)
            logError(message)
            return null
        }
        if (from.getCategoryName() == null) {
            val message = String.format("Missing mandatory category name value: %s", from)
            logError(message)
            return null
        }

        // This check has the same log text as the item name check above, so the logged message
        // alone does not tell which field was missing.
        if (from.getCategoryItemTranslation() == null) {
            val message = String.format("Missing mandatory category item name value: %s", from)
            logError(message)
            return null
        }

        return CydaLor(
            id = from.getCategoryItemId(),
            itemName = from.getCategoryItemName(),
            itemTranslation = from.getCategoryItemTranslation(),
            text = from.getText(),
            categoryId = from.getCategoryId(),
            categoryName = from.getCategoryName(),
            isSimilarity = from.isSimilarity().toBooleanOrFalse()
        )
    }

    /**
     * Each rejected response is reported as a MappingException through the logger, but mapping
     * itself goes on.
     */
    private fun logError(message: String?) {
        crashManager.logException(MappingException(message))
    }

}
