/*
 * Appends a parameter only when its value is non-null.
 */
package tracking.adjust4

import de.bravivan.tracking.core.model.TrackingParameter

fun MutableList<TrackingParameter>.addParameterIfNotNull(key: String, value: String?) {
    value?.let { add(TrackingParameter(key, it)) }
}
