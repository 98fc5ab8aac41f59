/*
 * A data object click event for the personality test result card on the own profile, so its
 * toString gives the object's name.
 */
package de.bravivan.dorsano.core.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

data object OwnProfileMyPersonalityTestResultClickTrackingEvent : DwhEvent {
    override val category: String = TrackingConstant.VALUE_CATEGORY_OWN_PROFILE
    override val subcategory: String = "profile"
    override val action: String = "click"
    override val targetId: String = "card_personalitytest_result"
}
