/*
 * Result of a session cache lookup, either a hit that carries the cached Boolean or a miss.
 */
package de.bravivan.toggles.domain.model

sealed class ToggleSessionCacheResult {
    data class CacheHit(val value: Boolean) : ToggleSessionCacheResult()
    object CacheMiss : ToggleSessionCacheResult()
}
