/*
 * Turns an optional Location into one comma-separated line of text. format fills a fresh builder
 * with the preformatted region if there is one, otherwise with the raw region and zip, and
 * appendPart adds the separators. An empty result falls back to a translated string.
 */
package address

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.dorsano.core.domain.model.Location
import profileresources.StringIds

class AddressFormatter(private val translator: Translator) {
    /**
     * Acts only when formattedRegion is empty, so its output never mixes with
     * appendFormattedRegion's. With region "R" and zip "Z" it gives "R, Z", and an empty part is
     * skipped.
     */
    private fun appendRegionAndZip(formatedStringBuilder: StringBuilder, location: Location) {
        location.apply {
            if (formattedRegion.isEmpty()) {
                region
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        appendPart(formatedStringBuilder, it)
                    }
                zip
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        appendPart(formatedStringBuilder, it)
                    }
            }
        }
    }

    private fun appendFormattedRegion(formatedStringBuilder: StringBuilder, location: Location) {
        location.apply {
            if (formattedRegion.isNotEmpty()) {
                appendPart(formatedStringBuilder, formattedRegion)
            }
        }
    }

    private fun appendPart(formatedStringBuilder: StringBuilder, part: String) {
        // A separator goes in only after existing text, so there is never a leading comma.
        if (formatedStringBuilder.isNotEmpty()) {
            formatedStringBuilder.append(", ")
        }
        formatedStringBuilder.append(part)
    }

    fun format(location: Location?): String {
        // A null location gives an empty string, not the fallback text.
        return location?.run {
            StringBuilder()
                .apply {
                    appendFormattedRegion(this, location)
                    appendRegionAndZip(this, location)
                }.toString().takeIf { it.isNotEmpty() } ?: translator.getTranslation(StringIds.location_fallback)
        } ?: ""
    }
}
