/*
 * Decides whether a profile-completeness celebration layer should be shown when completeness
 * reaches the threshold of 50. Both flags are fetched first, and the tracker's event count is read
 * only when there is no previous completeness value. The layer is only shown when new nudges are
 * enabled and the user is not premium.
 */
package de.bravivan.dorsano.core.domain.usecase

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase
import event.occurrence.EventOccurrenceTracker
import javax.inject.Inject
import app.resources.ids9.StringIds

class ShouldShowCelebrateCompletenessLayerUseCase
@Inject
constructor(
    private val newNudgesEnabledUseCase: NewNudgesEnabledUseCase,
    private val isUserPremiumMemberUseCase: IsUserPremiumMemberUseCase,
    private val eventEngine: EventOccurrenceTracker,
) {
    // Any count above zero counts as seen, so a single recorded celebration event suppresses the
    // layer in the initial case.
    private suspend fun wasCompletenessCelebrationSeen(): Boolean {
        val celebratesCompletenessEvent = StringIds.completenessCelebrationEvent
        val eventCount = eventEngine.count(celebratesCompletenessEvent)
        return eventCount > 0
    }

    suspend operator fun invoke(oldCompleteness: Int?, newCompleteness: Int): Boolean {
        val nudgesEnabled = newNudgesEnabledUseCase()
        val isPremium = isUserPremiumMemberUseCase()
        // Examples: old null and new 60 is the initial case; old 40 and new 55 is just crossing;
        // old 50 and new 70 is neither, because the threshold is inclusive.
        val initiallyCompleteEnough =
            oldCompleteness == null && newCompleteness >= COMPLETENESS_THRESHOLD
        val justCompleteEnough =
            oldCompleteness != null &&
                oldCompleteness < COMPLETENESS_THRESHOLD &&
                newCompleteness >= COMPLETENESS_THRESHOLD
        if (initiallyCompleteEnough) {
            val alreadySeen = wasCompletenessCelebrationSeen()
            // oldCompleteness is null in this branch, so justCompleteEnough is false and only
            // the seen-event check decides.
            return nudgesEnabled && !isPremium && (!alreadySeen || justCompleteEnough)
        }
        return nudgesEnabled && !isPremium && justCompleteEnough
    }
}

private const val COMPLETENESS_THRESHOLD = 50
