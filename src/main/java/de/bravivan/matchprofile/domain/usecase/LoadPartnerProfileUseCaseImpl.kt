/*
 * Loads a partner's profile from the repository, passing whether MySong is enabled. On success it
 * stores that partner's communication rights and then returns only the profile part of the loaded
 * data.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase
import de.bravivan.contract.matchprofile.domain.model.PartnerProfile
import de.bravivan.contract.matchprofile.domain.usecase.LoadPartnerProfileUseCase
import de.bravivan.core.models.Result
import de.bravivan.matchprofile.domain.MatchProfileRepository
import de.bravivan.mysong.contract.domain.IsMySongEnabledUseCase

class LoadPartnerProfileUseCaseImpl(
    private val matchProfileRepository: MatchProfileRepository,
    private val isMySongEnabledUseCase: IsMySongEnabledUseCase,
    private val storeCommunicationRightsUseCase: StoreCommunicationRightsUseCase
) :
    LoadPartnerProfileUseCase {
    override suspend operator fun invoke(partnerId: String): Result<PartnerProfile> {
        val isMySongEnabled = isMySongEnabledUseCase()
        return when (val result = matchProfileRepository.loadPartnerProfile(partnerId, isMySongEnabled)) {
            is Result.Error -> result
            is Result.Success -> {
                // The rights are stored before the success is returned, so the caller gets the
                // profile only after this suspend call has finished storing.
                storeCommunicationRightsUseCase(partnerId, result.data.rights)
                Result.Success(result.data.profile)
            }
        }
    }
}
