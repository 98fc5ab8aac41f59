/*
 * Models each user action and lifecycle signal of the personality result screen as one closed
 * sealed type, so a handler's when over it can be exhaustive. Actions without arguments are data
 * objects, and actions that carry screen data are data classes. Events that also implement
 * Trackable build a TrackingEvent by passing themselves to the matching PersonalityResultTracker
 * method, so the tracker, not the event, decides what gets recorded. Events without Trackable have
 * no create method and produce no tracking event by this route.
 */
package de.bravivan.soldafen.user.view.model

import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.soldafen.core.view.model.MotivationItem
import de.bravivan.soldafen.core.view.model.PersonalityCategoryItem
import de.bravivan.soldafen.core.view.model.PersonalityTraitGroupItem
import de.bravivan.soldafen.core.view.model.PersonalityTraitItem
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier
import de.bravivan.soldafen.domain.model.PersonalityTraitGroupIdentifier
import personality.result.PersonalityResultTracker

sealed interface PersonalityResultUiEvent {
    /**
     * As data objects, these singletons get equals, hashCode and a readable toString, so handlers
     * can match them by value.
     */
    data object OnTeaserClicked : PersonalityResultUiEvent

    data object OnNavigateUp : PersonalityResultUiEvent

    data object OnReloadClick : PersonalityResultUiEvent

    data object OnScreenView : PersonalityResultUiEvent

    data object OnScreenEnd : PersonalityResultUiEvent

    data object OnCloseDialog : PersonalityResultUiEvent

    data class OnPrincipleClicked(
        val group: PersonalityTraitGroupItem
    ) : PersonalityResultUiEvent,
        Trackable {
        /**
         * Passing this lets the tracker read the clicked group from the event itself, and every
         * Trackable event below repeats this double dispatch.
         */
        override fun create(factory: PersonalityResultTracker): TrackingEvent = factory.onPrincipleClicked(this)
    }

    data class OnPageChanged(
        val category: PersonalityCategoryIdentifier
    ) : PersonalityResultUiEvent,
        Trackable {
        override fun create(factory: PersonalityResultTracker): TrackingEvent = factory.onPageChanged(this)
    }

    /**
     * Unlike OnPageChanged, which carries the same identifier, this event is not Trackable, so
     * selecting a category yields no tracking event through create.
     */
    data class OnCategorySelected(
        val category: PersonalityCategoryIdentifier
    ) : PersonalityResultUiEvent

    /**
     * groupId is nullable, so a click can refer to a category with no group, and the event is
     * still handed whole to the tracker.
     */
    data class OnScoringInfoClick(
        val categoryId: PersonalityCategoryIdentifier,
        val groupId: PersonalityTraitGroupIdentifier?
    ) : PersonalityResultUiEvent,
        Trackable {
        override fun create(factory: PersonalityResultTracker): TrackingEvent = factory.onScoringInfoClick(this)
    }

    data class OnScoringInfoView(
        val categoryId: PersonalityCategoryIdentifier,
        val groupId: PersonalityTraitGroupIdentifier?
    ) : PersonalityResultUiEvent,
        Trackable {
        override fun create(factory: PersonalityResultTracker): TrackingEvent = factory.onScoringInfoView(this)
    }

    /**
     * category is a nullable item, so reaching the end can be signalled even when no category item
     * is available.
     */
    data class OnScrollToEnd(
        val category: PersonalityCategoryItem?
    ) : PersonalityResultUiEvent,
        Trackable {
        override fun create(factory: PersonalityResultTracker): TrackingEvent = factory.onScrollToEnd(this)
    }

    data class OnGroupInfoClicked(
        val categoryId: PersonalityCategoryIdentifier,
        val group: PersonalityTraitGroupItem
    ) : PersonalityResultUiEvent,
        Trackable {
        override fun create(factory: PersonalityResultTracker): TrackingEvent = factory.onGroupInfoClicked(this)
    }

    data class OnTraitInfoClicked(
        val categoryId: PersonalityCategoryIdentifier,
        val trait: PersonalityTraitItem
    ) : PersonalityResultUiEvent,
        Trackable {
        override fun create(factory: PersonalityResultTracker): TrackingEvent = factory.onTraitInfoClicked(this)
    }

    data class OnMotivationClicked(
        val motivation: MotivationItem
    ) : PersonalityResultUiEvent,
        Trackable {
        override fun create(factory: PersonalityResultTracker): TrackingEvent = factory.onMotivationClicked(this)
    }
}
