package de.bravivan.messenger.app.login.registration.userintent.domain

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Screen-view event for the user-intent select screen; it has no targetId override.
 */
object RegistrationUserIntentScreenViewedTrackingEvent : DwhEvent {
    private const val category = "registration"
    private const val subcategory = "user_intent_select_screen"
    private const val action = "screen_view"

    override fun getCategory(): String {
        return category
    }
    override fun getSubcategory(): String {
        return subcategory
    }
    override fun getAction(): String {
        return action
    }
}
