/*
 * Decides whether the match profile should show a BrabeTor onboarding popup. It checks the
 * BrabeTor status first and then how many times the open-match-profile event has been counted. It
 * loads the user's first name only when the popup is chosen.
 */
package de.bravivan.matchprofile.domain.strategy

import de.bravivan.contract.brabetor.domain.GetBrabeTorStatusUseCase
import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.contract.user.domain.GetMyUserUseCase
import event.occurrence.EventOccurrenceTracker
import eventprovider.EventProvider

private const val REQUIRED_TIMES_OF_MATCH_PROFILE_VIEWS = 4

class MatchProfileBrabeTorOnboardingStrategy(
    private val getBrabeTorStatusUseCase: GetBrabeTorStatusUseCase,
    private val getMyUserUseCase: GetMyUserUseCase,
    private val eventEngine: EventOccurrenceTracker,
) : MatchProfileDialogStrategy {
    private val EVENT_OPEN_MATCH_PROFILE = EventProvider.OPEN_MATCH_PROFILE

    private suspend fun hasViewedProfileEnoughTimes(): Boolean {
        val eventCount = eventEngine.count(EVENT_OPEN_MATCH_PROFILE)
        // Exact equality: a count of 3 or 5 gives false, so the popup is chosen only while the
        // count is exactly 4.
        return eventCount == REQUIRED_TIMES_OF_MATCH_PROFILE_VIEWS
    }

    override suspend fun invoke(): MatchProfileDialogStrategyResult {
        val status = getBrabeTorStatusUseCase()
        // Any status other than NO_LIKE_SENT returns at once, so the event count is read only for
        // that one status.
        if (status != BrabeTorStatus.NO_LIKE_SENT) {
            return MatchProfileDialogStrategyResult.NotNeeded
        }
        return if (hasViewedProfileEnoughTimes()) {
            val user = getMyUserUseCase.loadMyUserNonSuspending()
            // A null user or a null first name falls back to an empty string, so the popup still
            // gets a non-null name.
            val userName = user?.firstname ?: ""
            MatchProfileDialogStrategyResult.BrabeTorOnboardingPopup(
                status = status,
                userName = userName,
            )
        } else {
            MatchProfileDialogStrategyResult.NotNeeded
        }
    }
}
