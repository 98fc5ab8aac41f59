/*
 * Shows the welcome bottom sheet when the tracker's firstOccurred check for the
 * suggestion-list-opened event returns true, and returns DoNothing otherwise; Params is unused.
 */
package app.brivetro.dialog

import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Params
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Result
import event.occurrence.EventOccurrenceTracker
import event.occurrence.ResourceIds

class WelcomeBottomSheetDisplayStrategy(
    private val eventEngine: EventOccurrenceTracker
) : SuggestionListDialogDisplayStrategy {
    private val welcomeEventId = ResourceIds.suggestionListOpened

    override suspend fun apply(params: Params) = when {
        hasWelcomeOccurred() -> Result.ShowWelcomeBottomSheet
        else -> Result.DoNothing
    }

    /**
     * Which opening counts as the first is decided entirely by EventOccurrenceTracker; this class
     * keeps no state of its own.
     */
    private suspend fun hasWelcomeOccurred() = eventEngine.firstOccurred(welcomeEventId)
}
