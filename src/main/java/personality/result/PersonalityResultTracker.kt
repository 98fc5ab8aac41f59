/*
 * Declares one tracking hook for each personality-result UI event, and each hook returns the
 * TrackingEvent to record. Every method defaults to NoOp, so an implementation overrides only the
 * events it reports, and the rest yield NoOp.
 */
package personality.result

import de.bravivan.contract.tracking.core.model.NoOp
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.soldafen.user.view.model.PersonalityResultUiEvent.OnGroupInfoClicked
import de.bravivan.soldafen.user.view.model.PersonalityResultUiEvent.OnMotivationClicked
import de.bravivan.soldafen.user.view.model.PersonalityResultUiEvent.OnPageChanged
import de.bravivan.soldafen.user.view.model.PersonalityResultUiEvent.OnPrincipleClicked
import de.bravivan.soldafen.user.view.model.PersonalityResultUiEvent.OnScoringInfoClick
import de.bravivan.soldafen.user.view.model.PersonalityResultUiEvent.OnScoringInfoView
import de.bravivan.soldafen.user.view.model.PersonalityResultUiEvent.OnScrollToEnd
import de.bravivan.soldafen.user.view.model.PersonalityResultUiEvent.OnTraitInfoClicked

interface PersonalityResultTracker {
    fun onPageChanged(event: OnPageChanged): TrackingEvent = NoOp
    fun onScrollToEnd(event: OnScrollToEnd): TrackingEvent = NoOp
    /**
     * DwhPersonalityResultTracker overrides neither this hook nor onPrincipleClicked, so both
     * return NoOp there.
     */
    fun onMotivationClicked(event: OnMotivationClicked): TrackingEvent = NoOp
    fun onPrincipleClicked(event: OnPrincipleClicked): TrackingEvent = NoOp
    fun onScoringInfoClick(event: OnScoringInfoClick): TrackingEvent = NoOp
    fun onTraitInfoClicked(event: OnTraitInfoClicked): TrackingEvent = NoOp
    fun onScoringInfoView(event: OnScoringInfoView): TrackingEvent = NoOp
    fun onGroupInfoClicked(event: OnGroupInfoClicked): TrackingEvent = NoOp
}
