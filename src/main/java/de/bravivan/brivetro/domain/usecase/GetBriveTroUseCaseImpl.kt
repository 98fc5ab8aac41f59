/*
 * Fetches partner suggestions for a list of chiffres from the repository and turns its Result into
 * a Resource. On success it first stores each suggestion's communication rights, keyed by that
 * suggestion's chiffre, and only then returns the whole wrapper. On error it returns a Failure
 * with an empty message.
 */
package de.bravivan.brivetro.domain.usecase

import de.bravivan.communication.contract.rights.domain.usecase.StoreCommunicationRightsUseCase
import de.bravivan.contract.brivetro.domain.GetBriveTroUseCase
import de.bravivan.contract.brivetro.domain.model.BriveTroWrapper
import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import de.bravivan.brivetro.domain.BriveTroRepository

import core.resource.Resource

class GetBriveTroUseCaseImpl(
    private val briveTroRepository: BriveTroRepository,
    private val storeCommunicationRightsUseCase: StoreCommunicationRightsUseCase
) : GetBriveTroUseCase {

    /**
     * Result.Error may carry a null error, but Resource.Failure needs a Throwable, so a new
     * ApiError is used in that case.
     */
    private fun Throwable?.getThrowableOrDefaultError(): Throwable {
        return this ?: ApiError()
    }

    override suspend fun getBriveTro(chiffres: List<String>): Resource<BriveTroWrapper> {
        when (val result = briveTroRepository.getBriveTro(chiffres = chiffres)) {
            is Result.Success -> {
                result.data.briveTro.values.forEach { partnerSuggestion ->
                    storeCommunicationRightsUseCase.invoke(
                        userId = partnerSuggestion.chiffre,
                        communicationRights = partnerSuggestion.communicationRights
                    )
                }
                return Resource.Success(result.data)
            }
            is Result.Error -> return Resource.Failure(error = result.error.getThrowableOrDefaultError(), message = "")
        }
    }
}
