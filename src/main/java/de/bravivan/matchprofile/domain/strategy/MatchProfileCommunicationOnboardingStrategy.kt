/*
 * Decides whether a match profile should show the communication onboarding dialog, based on how
 * many times the event engine has counted the open-profile event.
 */
package de.bravivan.matchprofile.domain.strategy

import eventengine.EventEngine
import eventengine.EventNames

private const val ONBOARDING_COMMUNICATION_MIN_EVENT_COUNT = 3

val OPEN_MATCH_PROFILE_EVENT_FOR_COMMUNICATION_ONBOARDING =
    EventNames.OPEN_MATCH_PROFILE_EVENT_FOR_COMMUNICATION_ONBOARDING

internal class MatchProfileCommunicationOnboardingStrategy(private val eventEngine: EventEngine) :
    MatchProfileDialogStrategy {

    override suspend fun invoke(): MatchProfileDialogStrategyResult {
        val eventCount = eventEngine.getEventCount(
            eventId = OPEN_MATCH_PROFILE_EVENT_FOR_COMMUNICATION_ONBOARDING
        )
        // The threshold is inclusive: counts 0 to 2 give NotNeeded, and a count of 3 or more gives
        // CommunicationOnboarding.
        return if (eventCount >= ONBOARDING_COMMUNICATION_MIN_EVENT_COUNT) {
            MatchProfileDialogStrategyResult.CommunicationOnboarding
        } else {
            MatchProfileDialogStrategyResult.NotNeeded
        }
    }
}
