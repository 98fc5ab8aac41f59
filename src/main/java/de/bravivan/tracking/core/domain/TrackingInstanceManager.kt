/*
 * Contract for a suspending initialization step whose enabled flag defaults to true.
 */
package de.bravivan.tracking.core.domain

interface TrackingInstanceManager {
    suspend fun initialize(isEnabled: Boolean = true)
}
