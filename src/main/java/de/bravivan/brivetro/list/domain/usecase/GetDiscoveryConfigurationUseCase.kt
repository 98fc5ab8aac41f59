/*
 * Returns the repository's discovery configuration. Each invoke reads the property again, so
 * changes in the repository show up on the next call.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.brivetro.list.domain.model.DiscoveryConfiguration
import de.bravivan.brivetro.list.domain.repository.DiscoveryConfigurationRepository

class GetDiscoveryConfigurationUseCase(
    private val discoveryConfigurationRepository: DiscoveryConfigurationRepository
) {
    operator fun invoke(): DiscoveryConfiguration = discoveryConfigurationRepository.configuration
}
