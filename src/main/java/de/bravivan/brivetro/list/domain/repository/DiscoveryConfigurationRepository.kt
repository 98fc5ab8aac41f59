/*
 * Holds one readable and replaceable DiscoveryConfiguration for implementations to store.
 */
package de.bravivan.brivetro.list.domain.repository

import de.bravivan.brivetro.list.domain.model.DiscoveryConfiguration

interface DiscoveryConfigurationRepository {
    var configuration: DiscoveryConfiguration
}
