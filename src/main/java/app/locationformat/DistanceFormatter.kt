/*
 * Formats a distance range as text in the one unit picked at construction. The text is the range's
 * prefix, then the value for that unit, then the translated unit label; formatRange calls
 * translateUnit to get the label.
 */
package app.locationformat

import app.resources.strings.StringResourceIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.location.domain.model.DistanceRange
import de.bravivan.location.domain.model.DistanceUnit

class DistanceFormatter(private val translator: Translator, private val distanceUnit: DistanceUnit) {

    fun formatRange(distanceRange: DistanceRange, separator: String = " "): String {
        val value = when (distanceUnit) {
            DistanceUnit.KM -> distanceRange.metric
            DistanceUnit.MILES -> distanceRange.imperial
        }
        // The separator sits only between the prefix and the value, while the unit label always
        // follows after a single plain space.
        return "${distanceRange.prefix}$separator$value ${translateUnit()}"
    }

    fun translateUnit(): String {
        val translationId = when (distanceUnit) {
            DistanceUnit.KM -> StringResourceIds.distanceUnitKm
            DistanceUnit.MILES -> StringResourceIds.distanceUnitMiles
        }

        return translator.getTranslation(translationId)
    }
}
