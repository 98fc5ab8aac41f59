/*
 * Resolves the URL for a requested legal document and wraps it in a success or error result.
 * Unauthenticated users get a temporary owner location if one exists, or otherwise a location
 * built from device settings with its own mapper. Authenticated users need their stored owner
 * location. The chosen URL then receives the optional fragment.
 */
package de.bravivan.legaldocument.domain.usecases

import de.bravivan.contract.auth.domain.usecase.IsUserAuthenticatedUseCase
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentUseCaseResult
import de.bravivan.contract.legaldocument.domain.usecase.GetLegalDocumentUseCase
import de.bravivan.contract.ownerlocation.domain.usecases.GetOwnerLocationUseCase
import de.bravivan.contract.ownerlocation.domain.usecases.GetTemporaryOwnerLocationUseCase
import de.bravivan.core.models.Result
import de.bravivan.legaldocument.domain.OwnerLocationByDeviceSettingsProvider
import de.bravivan.legaldocument.domain.mapper.DeviceSettingsLocationToLegalDocumentMapper
import de.bravivan.legaldocument.domain.mapper.OwnerLocationToLegalDocumentMapper
import de.bravivan.legaldocument.domain.mapper.UriFragmentMapper

internal class GetLegalDocumentUseCaseImpl(
    private val ownerLocationToLegalDocumentMapper: OwnerLocationToLegalDocumentMapper,
    private val settingsLocationToLegalDocumentMapper: DeviceSettingsLocationToLegalDocumentMapper,
    private val getOwnerLocation: GetOwnerLocationUseCase,
    private val getTemporaryOwnerLocation: GetTemporaryOwnerLocationUseCase,
    private val isUserAuthenticated: IsUserAuthenticatedUseCase,
    private val ownerLocationByDeviceSettingsProvider: OwnerLocationByDeviceSettingsProvider,
    private val uriFragmentMapper: UriFragmentMapper,
) : GetLegalDocumentUseCase {

    override suspend fun getLegalInformation(type: LegalDocumentType, fragment: String): LegalDocumentUseCaseResult {

        // In the guest branch a missing temporary location falls back to device settings, so this
        // branch always yields a URL string.
        val result = if (!isUserAuthenticated()) {
            getTemporaryOwnerLocation()?.let {
                ownerLocationToLegalDocumentMapper.map(type, it)
            } ?: run {
                val ownerLocation = ownerLocationByDeviceSettingsProvider.createOwnerLocationBasedOnSettings()
                settingsLocationToLegalDocumentMapper.map(type, ownerLocation)
            }
        } else {
            // For signed-in users a failed lookup yields null, which becomes
            // LegalDocumentUseCaseResult.Error below instead of falling back to device settings.
            when (val result = getOwnerLocation()) {
                is Result.Success -> ownerLocationToLegalDocumentMapper.map(type, result.data)
                is Result.Error -> null
            }
        }

        return result?.let {
            // With UriFragmentMapperImpl, an empty fragment leaves the URL unchanged, and a
            // fragment "cookies" turns url into url#cookies.
            val url = uriFragmentMapper.map(it, fragment)
            LegalDocumentUseCaseResult.Success(url)
        } ?: LegalDocumentUseCaseResult.Error
    }
}
