/*
 * Decides whether to show search-criteria onboarding from event counts kept by
 * EventOccurrenceTracker, ignoring Params. The checks run in order: how often the suggestion list
 * was opened, then how often search criteria changed, then whether the onboarding was shown
 * before. The first check that fails stops the rest.
 */
package app.brivetro.dialog

import app.notification.strings.StringIds
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Params
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Result
import event.occurrence.EventOccurrenceTracker
import event.occurrence.ResourceIds

class SearchCriteriaDialogDisplayStrategy(
    private val eventEngine: EventOccurrenceTracker,
) : SuggestionListDialogDisplayStrategy {

    private val minimumCount = 5
    private val maximumCount = 1

    private val searchEventId = ResourceIds.suggestionListOpened
    private val criteriaEventId = StringIds.searchCriteriaChanged
    private val onboardingEventId = StringIds.searchCriteriaOnboardingShown

    override suspend fun apply(params: Params): Result {
        return when {
            doesApply() -> Result.ShowSearchCriteriaOnboarding
            else -> Result.DoNothing
        }
    }

    private suspend fun doesApply(): Boolean {
        val searchCount = eventEngine.count(searchEventId)

        // For example, 4 openings return false without querying the tracker further, while 5 or
        // more move on to the criteria check.
        when {
            searchCount < minimumCount -> return false
        }

        val criteriaCount = eventEngine.count(criteriaEventId)

        // With maximumCount at 1, a single recorded criteria change already blocks the onboarding,
        // so it passes only when the count is zero.
        when {
            criteriaCount >= maximumCount -> return false
        }

        return !eventEngine.alreadyOccured(onboardingEventId)
    }
}
