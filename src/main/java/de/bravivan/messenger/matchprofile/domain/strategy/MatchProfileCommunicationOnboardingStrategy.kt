/*
 * Decides whether the communication onboarding dialog is due by asking the event engine how often
 * the onboarding-communication event has been counted. Three or more counts give
 * CommunicationOnboarding, and anything fewer gives NotNeeded.
 */
package de.bravivan.messenger.matchprofile.domain.strategy

import com.caldevik.R

import de.bravivan.messenger.matchprofile.domain.usecase.DetermineMatchProfileDialogUseCase.MatchProfileDialogStrategyResult

import eventengine.EventEngine

const val OPEN_MATCH_PROFILE_EVENT_FOR_COMMUNICATION_ONBOARDING = R.string.event_open_partner_profile_for_onboarding_communication
private const val ONBOARDING_COMMUNICATION_MIN_EVENT_COUNT = 3

class MatchProfileCommunicationOnboardingStrategy(private val eventEngine: EventEngine) : MatchProfileDialogStrategy {
    override suspend fun invoke(): MatchProfileDialogStrategyResult {
        val eventCount = eventEngine.count(R.string.event_open_partner_profile_for_onboarding_communication)

        // With the threshold of 3, a count of 2 yields NotNeeded and a count of 3 or more yields
        // CommunicationOnboarding.
        return if (eventCount >= ONBOARDING_COMMUNICATION_MIN_EVENT_COUNT) {
            MatchProfileDialogStrategyResult.CommunicationOnboarding
        } else {
            MatchProfileDialogStrategyResult.NotNeeded
        }
    }
}
