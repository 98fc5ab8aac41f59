/*
 * Maps a mitigation string from the server to ValdeToMitigation, never throwing.
 */
package dependency.factories

import app.mapping.Mapper
import crash.reporting.Logger
import de.bravivan.searchsettings.location.domain.model.ValdeToMitigation

class ValdeToMitigationMapper(private val crashManager: Logger): Mapper<String?, ValdeToMitigation> {
    override fun map(from: String?): ValdeToMitigation {
        return when(from) {
            "UPGRADE_SUBSCRIPTION" -> ValdeToMitigation.UPGRADE_SUBSCRIPTION
            "PURCHASE_SUBSCRIPTION" -> ValdeToMitigation.PURCHASE_SUBSCRIPTION
            "UNKNOWN" -> ValdeToMitigation.UNKNOWN
            else -> {
                // Null and unexpected strings are logged to the crash logger and downgraded; an
                // explicit "UNKNOWN" is returned without logging.
                crashManager.logException(IllegalArgumentException("Unknown Mitigation received: $from. Will resolve to UNKNOWN."))
                ValdeToMitigation.UNKNOWN
            }
        }
    }
}
