/*
 * The banner shows only on the matches list screen while the BrabeTor status reports an ongoing
 * challenge.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus

class ShouldDisplayBrabeTorBannerUseCase {
    operator fun invoke(
        brabeTorStatus: BrabeTorStatus,
        isMatchesListScreen: Boolean,
    ): Boolean {
        return isMatchesListScreen && brabeTorStatus.isOngoingChallenge()
    }
}
