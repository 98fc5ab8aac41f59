/*
 * Answers whether a kind of contact (freetext, like, smile or ice breaker) is allowed for a
 * partner by synchronously reading the rights the repository holds. Each check picks one right out
 * of the stored CommunicationRights. It then passes that right through a shared mapper, which
 * yields Allowed or NotAllowed, and NotAllowed carries the right so callers can see why.
 */
package de.bravivan.communication.rights.domain.usecase

import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.communication.contract.rights.domain.usecase.CheckCommunicationRightsUseCase
import de.bravivan.communication.rights.domain.CommunicationRightsRepository

class CheckCommunicationRightsUseCaseImpl(
    private val communicationRightsRepository: CommunicationRightsRepository,
) : CheckCommunicationRightsUseCase {
    /**
     * A rejection carries the whole right so callers can read details from it, while Allowed
     * carries nothing.
     */
    private fun mapCommunicationRightToUseCaseResult(
        isAllowed: Boolean,
        right: CommunicationRight,
    ) = if (isAllowed) {
        CheckCommunicationRightsUseCase.UseCaseResult.Allowed
    } else {
        CheckCommunicationRightsUseCase.UseCaseResult.NotAllowed(right)
    }

    override fun checkRightsForFreetext(chiffre: String): CheckCommunicationRightsUseCase.UseCaseResult {
        with(communicationRightsRepository.getCommunicationRights(chiffre).freetextRight) {
            return mapCommunicationRightToUseCaseResult(isAllowed = this.isAllowed, right = this)
        }
    }

    override fun checkRightsForLike(userId: String): CheckCommunicationRightsUseCase.UseCaseResult {
        // This is the same repository lookup as the other checks, with userId used as the chiffre
        // key.
        with(communicationRightsRepository.getCommunicationRights(userId).likeRight) {
            return mapCommunicationRightToUseCaseResult(isAllowed = this.isAllowed, right = this)
        }
    }

    override fun checkRightsForSmile(chiffre: String): CheckCommunicationRightsUseCase.UseCaseResult {
        with(communicationRightsRepository.getCommunicationRights(chiffre).smileRight) {
            return mapCommunicationRightToUseCaseResult(isAllowed = this.isAllowed, right = this)
        }
    }

    override fun checkRightsForIceBreaker(chiffre: String): CheckCommunicationRightsUseCase.UseCaseResult {
        with(communicationRightsRepository.getCommunicationRights(chiffre).iceBreakerRight) {
            // The ice breaker is judged by isIceBreakerRequestAllowed rather than isAllowed, so
            // its outcome follows a different flag than the other three checks.
            return mapCommunicationRightToUseCaseResult(
                isAllowed = this.isIceBreakerRequestAllowed,
                right = this,
            )
        }
    }
}
