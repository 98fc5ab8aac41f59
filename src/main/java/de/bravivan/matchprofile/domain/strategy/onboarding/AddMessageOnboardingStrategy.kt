/*
 * Decides whether the add-message onboarding is due by combining a stored event flag with the
 * profile's contact state. It returns AddMessage or NotNeeded.
 */
package de.bravivan.matchprofile.domain.strategy.onboarding

import app.resources2.StyleIds
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.matchprofile.domain.model.PartnerProfile
import de.bravivan.matchprofile.domain.model.MatchProfileOnboarding
import de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileOnboardingInput
import event.occurrence.EventOccurrenceTracker

/**
 * Shows the add-message onboarding once, on outgoing contacts only, until ADD_MESSAGE_ONBOARDING has been
 * recorded as occurred.
 */
class AddMessageOnboardingStrategy(
    private val eventEngine: EventOccurrenceTracker
) : MatchProfileOnboardingStrategy {

    /**
     * Suspends on the event tracker. Nothing in this class records the event, so this stays true
     * until the event is recorded.
     */
    private suspend fun hasNotBeenSeenYet(): Boolean =
        !eventEngine.alreadyOccured(StyleIds.ADD_MESSAGE_ONBOARDING)
    private fun isOutgoing(profile: PartnerProfile): Boolean =
        profile.contactState == ContactState.OUTGOING

    /**
     * The && short-circuits, so the contact state is read only when the event has not occurred.
     * Any state other than OUTGOING gives NotNeeded.
     */
    override suspend operator fun invoke(input: DetermineMatchProfileOnboardingInput): MatchProfileOnboarding =
        if (hasNotBeenSeenYet() && isOutgoing(input.profile)) {
            MatchProfileOnboarding.AddMessage
        } else {
            MatchProfileOnboarding.NotNeeded
        }
}
