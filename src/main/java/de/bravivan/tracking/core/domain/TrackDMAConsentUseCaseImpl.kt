/*
 * Works out whether the owner is in the EEA zone and sends that flag to the DMAConsentTracker. The
 * single consent value is passed as both the ad and the analytics storage consent. A temporary
 * location is used first, and the remote location is fetched only when the temporary one is null.
 * An error result from the remote fetch counts as no location.
 */
package de.bravivan.tracking.core.domain

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.contract.ownerlocation.domain.usecases.GetOwnerLocationUseCase
import de.bravivan.contract.ownerlocation.domain.usecases.GetTemporaryOwnerLocationUseCase
import de.bravivan.core.models.Result
import de.bravivan.tracking.core.domain.mapper.OwnerLocationToEEAZoneMapper

class TrackDMAConsentUseCaseImpl(
    private val ownerLocationToEEAZoneMapper: OwnerLocationToEEAZoneMapper,
    private val getOwnerLocationUseCase: GetOwnerLocationUseCase,
    private val getTemporaryOwnerLocationUseCase: GetTemporaryOwnerLocationUseCase,
    private val dmaConsentTracker: DMAConsentTracker
) : TrackDMAConsentUseCase {
    override suspend fun invoke(consent: Boolean) {
        val isEea = getIsLocationEEA()
        dmaConsentTracker.track(isEea, analyticsStorageConsent = consent, adStorageConsent = consent)
    }

    private suspend fun getIsLocationEEA(): Boolean {
        // If neither a temporary nor a remote location exists, the mapper is skipped and
        // IS_EEA_FALLBACK is returned.
        val location = getTemporaryOwnerLocationUseCase() ?: getRemoteLocation()

        return location?.let {
            ownerLocationToEEAZoneMapper.map(it)
        } ?: IS_EEA_FALLBACK
    }

    private suspend fun getRemoteLocation(): OwnerLocation? {
        return when (val result = getOwnerLocationUseCase()) {
            is Result.Success -> result.data
            is Result.Error -> null
        }
    }
}

/**
 * A missing location is treated as being inside the EEA.
 */
private const val IS_EEA_FALLBACK = true
