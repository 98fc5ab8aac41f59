/*
 * Chooses and formats distance values for the user's selected unit.
 */
package distance

import app.locationformat.DistanceFormatter
import de.bravivan.contract.user.settings.domain.model.DistanceRange
import de.bravivan.location.domain.model.DistanceUnit

class DistanceDisplayHelper(
    private val distanceUnit: DistanceUnit,
    private val distanceFormatter: DistanceFormatter,
) {

    /**
     * Any unit other than KM picks the imperial value.
     */
    fun getValueForUnit(range: DistanceRange) = if (distanceUnit == DistanceUnit.KM) {
        range.metric
    } else {
        range.imperial
    }

    /**
     * Gives the number, a space, and the formatter's unit text.
     */
    fun formatDistance(value: Int) = String.format("%d %s", value, distanceFormatter.translateUnit())

    // With miles selected, the value is divided by 1.609344
    fun convertToDisplayUnit(valueInKm: Int): Int {
        return if (distanceUnit == DistanceUnit.MILES) {
            // For example, 10 km gives 6.21, which toInt truncates to 6.
            val inMiles = valueInKm / 1.609344
            inMiles.toInt()
        } else {
            valueInKm
        }
    }
}
