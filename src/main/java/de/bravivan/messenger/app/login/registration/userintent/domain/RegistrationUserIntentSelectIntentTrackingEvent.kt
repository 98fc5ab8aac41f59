package de.bravivan.messenger.app.login.registration.userintent.domain

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Class rather than object because each selected intent supplies its own targetId.
 */
internal class RegistrationUserIntentSelectIntentTrackingEvent(
    private val targetId: String
) : DwhEvent {
    private val category = "registration"
    private val subcategory = "user_intent_select_screen"
    private val action = "click"

    override fun getCategory() = category
    override fun getSubcategory() = subcategory
    override fun getAction() = action
    override fun getTargetId() = targetId
}
