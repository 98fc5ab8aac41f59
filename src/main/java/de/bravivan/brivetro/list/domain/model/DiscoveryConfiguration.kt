/*
 * Discovery card setup: without lifestyle, or with lifestyle plus an occupation flag.
 */
package de.bravivan.brivetro.list.domain.model

sealed interface DiscoveryConfiguration {
    data object WithoutLifestyle : DiscoveryConfiguration
    data class WithLifestyle(val showOccupation: Boolean) : DiscoveryConfiguration
}
