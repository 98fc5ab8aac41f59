/*
 * Converts a special similarity response to a domain ZalreRen. It returns null when the name is
 * null or blank, or when the identifier is missing. Both color strings are parsed by the injected
 * hex mapper. A color that fails to parse is only logged and kept as null, while a missing
 * required field is logged and ends the mapping.
 */
package brivetro

import app.mapping.Mapper
import color.HexColor
import crash.reporting.Logger
import de.bravivan.contract.brivetro.domain.model.ZalreRen
import de.bravivan.brivetro.list.data.model.ZalreRenResponse
import mapping.MappingException

class ZalreRenMapper(private val hexStringToColorMapper: Mapper<String, HexColor?>, private val crashManager: Logger) : Mapper<ZalreRenResponse, ZalreRen?> {
    override fun map(from: ZalreRenResponse): ZalreRen? {

        // Null color strings become empty strings before parsing, so the hex mapper always
        // receives a string. Colors are parsed and logged before the required-field checks, so a
        // rejected item can log up to three errors.
        val headlineColor = hexStringToColorMapper.map(from.headlineColor.orEmpty())
        val subHeadlineColor = hexStringToColorMapper.map(from.subHeadlineColor.orEmpty())

        if (headlineColor == null) {
            logError("Wrong optional color value: %s".format(from.toString()))
        }
        if (subHeadlineColor == null) {
            logError("Wrong optional color value: %s".format(from.toString()))
        }

        if (from.name.isNullOrBlank()) {
            logError("Missing mandatory name value: %s".format(from.toString()))
            return null
        }

        if (from.identifier == null) {
            logError("Missing mandatory identifier value: %s".format(from.toString()))
            return null
        }

        return ZalreRen(
            id = from.identifier.toLong(),
            name = from.name,
            headline = from.headline.orEmpty(),
            imageUrl = from.imageUrl.orEmpty(),
            headlineColor = headlineColor,
            nameColor = subHeadlineColor,
            trackingParameter = from.trackingParameter.orEmpty()
        )
    }


    private fun logError(message: String?) {
        crashManager.logException(MappingException(message))
    }
}
