package de.bravivan.messenger.app.login.registration.userintent.domain

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Click on the next button of the user-intent select screen; shares category, subcategory and
 * action with the intent-selection click and differs only by targetId "button_next".
 */
object RegistrationUserIntentNavigateNextTrackingEvent : DwhEvent {
    private const val category = "registration"
    private const val subcategory = "user_intent_select_screen"
    private const val action = "click"
    private const val targetId = "button_next"

    override fun getCategory(): String {
        return category
    }

    override fun getSubcategory(): String {
        return subcategory
    }

    override fun getAction(): String {
        return action
    }

    /**
     * Always non-null here, although the DwhEvent signature allows null.
     */
    override fun getTargetId(): String? {
        return targetId
    }
}
