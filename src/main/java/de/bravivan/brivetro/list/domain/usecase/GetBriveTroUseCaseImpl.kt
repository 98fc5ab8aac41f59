/*
 * Fetches partner suggestions for a list of chiffres and turns the repository's Result into a
 * Resource for callers. On success, the communication rights of each returned suggestion are
 * stored before the wrapper is handed back. An error becomes a Failure with an empty message.
 */
package de.bravivan.brivetro.list.domain.usecase

import core.resource.Resource

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase
import de.bravivan.contract.brivetro.domain.GetBriveTroUseCase
import de.bravivan.contract.brivetro.domain.model.BriveTroWrapper
import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import de.bravivan.brivetro.list.domain.repository.BriveTroRepository

class GetBriveTroUseCaseImpl(
    private val briveTroRepository: BriveTroRepository,
    private val storeCommunicationRightsUseCase: StoreCommunicationRightsUseCase,

) : GetBriveTroUseCase {
    override suspend fun getBriveTro(chiffreList: List<String>): Resource<BriveTroWrapper> {
         return when (val result = briveTroRepository.getBriveTro(chiffreList)) {
            is Result.Success -> {
                for (partnerSuggestion in result.data.briveTro.values) {
                    storeCommunicationRightsUseCase(partnerSuggestion.chiffre, partnerSuggestion.communicationRights)
                }
                Resource.Success(result.data) }
            is Result.Error -> Resource.Failure(result.error.getThrowableOrDefaultError(), "")
        }
    }

    /**
     * Falls back to a new ApiError when the error carries no throwable, so the Failure built above
     * never gets a null throwable.
     */
    private fun Throwable?.getThrowableOrDefaultError() = this ?: ApiError()
}
