/*
 * Defines the closed set of user actions the matching-result screen can emit, as one sealed
 * interface. Actions without data are singletons, and actions that carry identifiers or items are
 * data classes. Subtypes that also implement Trackable build their TrackingEvent by passing
 * themselves to one MatchingResultTrackingEvents method. Because the interface is sealed, a when
 * over it can be exhaustive, and a new subtype must be handled in each such when.
 */
package de.bravivan.soldafen.partner.view.model

import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.soldafen.core.view.model.MotivationItem
import de.bravivan.soldafen.core.view.model.PersonalityTraitGroupItem
import de.bravivan.soldafen.core.view.model.PersonalityTraitItem
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier
import de.bravivan.soldafen.domain.model.PersonalityTraitGroupIdentifier
import payment.discount.pricing.MatchingResultTrackingEvents

sealed interface MatchingResultUiEvent {
    /**
     * Events from here through UserMessageDisplayed do not implement Trackable, so they produce no
     * TrackingEvent through this interface.
     */
    data object OnScreenView : MatchingResultUiEvent
    data object OnReloadClick : MatchingResultUiEvent
    /**
     * messageKey is nullable, so a handler must accept a close that carries no key.
     */
    data class OnReactionDialogClosed(val messageKey: Int?) : MatchingResultUiEvent
    data object OnNavigateUp : MatchingResultUiEvent
    data object OnLikeProfileClicked : MatchingResultUiEvent
    data object OnMessagingSheetClosed : MatchingResultUiEvent
    data object UserMessageDisplayed: MatchingResultUiEvent

    /**
     * groupId may be null while categoryId is always present.
     */
    data class OnScoringInfoView(
        val categoryId: PersonalityCategoryIdentifier,
        val groupId: PersonalityTraitGroupIdentifier?
    ) : MatchingResultUiEvent, Trackable {
        /**
         * Passes the whole instance, so the factory can read both identifiers when building the
         * event.
         */
        override fun create(factory: MatchingResultTrackingEvents): TrackingEvent {
            return factory.trackScoringInfoView(this)
        }
    }

    data class OnTraitInfoClicked(
        val categoryId: PersonalityCategoryIdentifier,
        val trait: PersonalityTraitItem
    ) : MatchingResultUiEvent, Trackable {
        override fun create(factory: MatchingResultTrackingEvents): TrackingEvent {
            return factory.trackTraitInfoClicked(this)
        }
    }

    /**
     * As a data object, this has one shared instance, so the factory receives the same object on
     * every call.
     */
    data object OnOverallFitHabitsClicked : MatchingResultUiEvent, Trackable {
        override fun create(factory: MatchingResultTrackingEvents): TrackingEvent {
            return factory.trackOverallFitHabits(this)
        }
    }

    data object OnOverallFitInterestsClicked : MatchingResultUiEvent, Trackable {
        override fun create(factory: MatchingResultTrackingEvents): TrackingEvent {
            return factory.trackOverallFitInterests(this)
        }
    }

    data object OnOverallFitPersonalityClicked : MatchingResultUiEvent, Trackable {
        override fun create(factory: MatchingResultTrackingEvents): TrackingEvent {
            return factory.trackOverallFitPersonality(this)
        }
    }

    data object OnScrollToEnd : MatchingResultUiEvent, Trackable {
        override fun create(factory: MatchingResultTrackingEvents): TrackingEvent {
            return factory.trackScrollToEnd(this)
        }
    }

    /**
     * Carries only the group, unlike OnGroupInfoClicked, which also carries a category.
     */
    data class OnPrincipleClicked(val group: PersonalityTraitGroupItem) : MatchingResultUiEvent, Trackable {
        override fun create(factory: MatchingResultTrackingEvents): TrackingEvent {
            return factory.trackPrincipleClicked(this)
        }
    }

    data class OnMotivationClicked(val motivation: MotivationItem) : MatchingResultUiEvent, Trackable {
        override fun create(factory: MatchingResultTrackingEvents): TrackingEvent {
            return factory.trackMotivationClicked(this)
        }
    }

    /**
     * Pairs the group with its category, so the factory method gets both from this one argument.
     */
    data class OnGroupInfoClicked(
        val categoryId: PersonalityCategoryIdentifier,
        val group: PersonalityTraitGroupItem
    ): MatchingResultUiEvent, Trackable {
        override fun create(factory: MatchingResultTrackingEvents): TrackingEvent {
            return factory.trackGroupInfoClicked(this)
        }
    }
}
