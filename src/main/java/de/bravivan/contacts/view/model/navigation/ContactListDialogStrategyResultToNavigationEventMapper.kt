/*
 * Translates each contact list dialog strategy result into its navigation event of the same name.
 */
package de.bravivan.contacts.view.model.navigation

import de.bravivan.contacts.domain.dialogstrategies.model.ContactListDialogStrategyResult

import app.mapping.Mapper

import navigation.WheelSegment.Event

/**
 * Maps a [ContactListDialogStrategyResult] to its navigation [Event].
 */
class ContactListDialogStrategyResultToNavigationEventMapper :
        Mapper<ContactListDialogStrategyResult, Event> {

    /**
     * Matches by equality against the listed results; any other value throws
     * NoWhenBranchMatchedException rather than mapping.
     */
    override fun map(from: ContactListDialogStrategyResult): Event {
        return when {
            from == ContactListDialogStrategyResult.MatchRequestOnboarding -> Event.MatchRequestOnboarding
            from == ContactListDialogStrategyResult.AppRating -> Event.AppRating
            from == ContactListDialogStrategyResult.DordeRia -> Event.DordeRia
            from == ContactListDialogStrategyResult.MessageNotification -> Event.MessageNotification
            // None maps to an explicit Event.None, not null, so callers always receive an event.
            from == ContactListDialogStrategyResult.None -> Event.None
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
