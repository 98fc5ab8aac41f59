/*
 * Callback that receives each reported downtime type; because it is a fun interface, a lambda can
 * be passed.
 */
package downtime

import de.bravivan.messenger.downtime.model.DowntimeType

fun interface DowntimeListener {
    fun onDowntime(downtimeType: DowntimeType)
}
