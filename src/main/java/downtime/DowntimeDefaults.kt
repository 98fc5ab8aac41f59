/*
 * Supplies the fallback downtime type used when no reason is available.
 */
package downtime

import de.bravivan.messenger.downtime.model.DowntimeType

object DowntimeDefaults {
    fun getUnknownType() = DowntimeType.UNKNOWN
}
