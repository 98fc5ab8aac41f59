/*
 * Keeps the discovery configuration in a plain in-memory property, which starts as
 * WithoutLifestyle.
 */
package app.providers.brivetro

import de.bravivan.brivetro.list.domain.model.DiscoveryConfiguration
import de.bravivan.brivetro.list.domain.repository.DiscoveryConfigurationRepository

class DiscoveryConfigurationRepositoryImpl : DiscoveryConfigurationRepository {

    override var configuration: DiscoveryConfiguration = DiscoveryConfiguration.WithoutLifestyle
}
