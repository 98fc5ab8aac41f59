/*
 * Holds collected details in a concurrent map, skipping null or blank values; getDetails returns
 * that live map, not a copy.
 */
package device.signals

import java.util.concurrent.ConcurrentHashMap

class DetailsStore {
    private val details: MutableMap<String, String> = ConcurrentHashMap()

    fun clear() {
        details.clear()
    }

    fun put(key: String, value: String?) {
        if (!value.isNullOrBlank()) {
            details[key] = value
        }
    }

    fun getDetails(): Map<String, String> {
        return details
    }
}
