/*
 * Implements the photo contract by fetching mutual matches from the repository. A Result.Error
 * becomes an empty list, so callers cannot tell a failed fetch from having no matches.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.brivetro.list.domain.model.MutualMatchPhoto
import de.bravivan.brivetro.list.domain.repository.MutualMatchesRepository

internal class GetMutualMatchPhotosUseCaseImpl(
    private val mutualMatchesRepository: MutualMatchesRepository
): GetMutualMatchPhotosUseCase {
    override suspend operator fun invoke(): List<MutualMatchPhoto> =
        when (val result = mutualMatchesRepository.getMutualMatches()) {
            is Result.Success -> result.data
            is Result.Error -> emptyList()
        }
}
