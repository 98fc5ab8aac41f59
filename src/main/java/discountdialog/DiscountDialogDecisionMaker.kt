/*
 * Decides whether a discount dialog may appear for a destination. The suggestion list needs enough
 * recorded opens in the event tracker, and every other destination passes.
 */
package discountdialog

import de.bravivan.contract.discountdialog.view.model.Destination
import event.occurrence.EventOccurrenceTracker
import event.occurrence.ResourceIds

class DiscountDialogDecisionMaker(private val eventEngine: EventOccurrenceTracker) {
    private val minimumOpenCount = 2
    private val suggestionListEventKey = ResourceIds.suggestionListOpened

    suspend fun isEligible(destination: Destination): Boolean {
        return when (destination) {
            Destination.SUGGESTION_LIST -> hasOpenedSuggestionListMoreThenOneTime()
            else -> true
        }
    }

    /**
     * With minimumOpenCount 2, a count of 1 gives false and a count of 2 or more gives true.
     */
    private suspend fun hasOpenedSuggestionListMoreThenOneTime() =
        eventEngine.count(suggestionListEventKey) >= minimumOpenCount
}
