/*
 * Exposes a user's match profile as a flow of contract-level results. Each value the repository
 * flow emits is turned one-to-one into the matching PartnerProfileResult, so callers never see the
 * repository's own result type.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.contract.matchprofile.domain.model.PartnerProfileResult
import de.bravivan.contract.matchprofile.domain.usecase.ObservePartnerProfileUseCase
import de.bravivan.matchprofile.domain.MatchProfileRepository
import de.bravivan.matchprofile.domain.MatchProfileResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObservePartnerProfileUseCaseImpl(private val matchProfileRepository: MatchProfileRepository) :
    ObservePartnerProfileUseCase {
    override operator fun invoke(userId: String): Flow<PartnerProfileResult> {
        return matchProfileRepository.observeMatchProfile(userId).map {
            // The when has no else branch, so it must cover every MatchProfileResult case. Success
            // keeps its profile, and Error keeps its throwable.
            when (it) {
                is MatchProfileResult.Initial -> PartnerProfileResult.Initial
                is MatchProfileResult.Success -> PartnerProfileResult.Success(it.profile)
                is MatchProfileResult.Error -> PartnerProfileResult.Error(it.throwable)
                is MatchProfileResult.Loading -> PartnerProfileResult.Loading
            }
        }
    }
}
