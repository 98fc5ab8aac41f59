/*
 * Always returns miles as the default distance unit.
 */
package app.location

import de.bravivan.location.domain.model.DistanceUnit

class DistanceUnitProvider {
    fun defaultUnit(): DistanceUnit {
        return DistanceUnit.MILES
    }
}
