/*
 * Declares one tracking hook per matching-result UI event, each returning a TrackingEvent. Every
 * hook defaults to NoOp, so an implementation only overrides the events it reports.
 * MatchingResultTrackingMapper overrides six of them, so the motivation, principle and
 * scoring-info hooks stay NoOp there.
 */
package payment.discount.pricing

import de.bravivan.contract.tracking.core.model.NoOp
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.soldafen.partner.view.model.MatchingResultUiEvent

interface MatchingResultTrackingEvents {
    /**
     * Default bodies return NoOp rather than null, so every hook yields a non-null TrackingEvent.
     */
    fun trackGroupInfoClicked(event: MatchingResultUiEvent.OnGroupInfoClicked): TrackingEvent = NoOp

    fun trackMotivationClicked(event: MatchingResultUiEvent.OnMotivationClicked): TrackingEvent = NoOp

    fun trackOverallFitHabits(event: MatchingResultUiEvent.OnOverallFitHabitsClicked): TrackingEvent = NoOp

    fun trackOverallFitInterests(event: MatchingResultUiEvent.OnOverallFitInterestsClicked): TrackingEvent = NoOp

    fun trackOverallFitPersonality(event: MatchingResultUiEvent.OnOverallFitPersonalityClicked): TrackingEvent = NoOp

    fun trackPrincipleClicked(event: MatchingResultUiEvent.OnPrincipleClicked): TrackingEvent = NoOp

    fun trackScoringInfoView(event: MatchingResultUiEvent.OnScoringInfoView): TrackingEvent = NoOp

    fun trackScrollToEnd(event: MatchingResultUiEvent.OnScrollToEnd): TrackingEvent = NoOp

    fun trackTraitInfoClicked(event: MatchingResultUiEvent.OnTraitInfoClicked): TrackingEvent = NoOp
}
