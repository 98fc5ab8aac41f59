/*
 * Contract for a session cache of toggle booleans keyed by string, read back as hit or miss.
 */
package de.bravivan.toggles.domain

import de.bravivan.toggles.domain.model.ToggleSessionCacheResult

interface ToggleSessionRepository {
    fun storeValue(key: String, value: Boolean)
    fun getCachedValue(key: String): ToggleSessionCacheResult
    fun reset()
}
