/*
 * Builds tracking events for the own-gender selection screen during registration.
 */
package de.bravivan.authentication.registration.mygender.domain.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Fields default to null; category and subcategory are fixed and excluded from equals and copy.
 */
data class RegistrationSelectMyGenderScreenTrackingEvent(
    override val action: String? = null,
    override val targetId: String? = null,
    override val cd1: String? = null,
    override val cd2: String? = null
) : DwhEvent {
    override val category: String = "registration"
    override val subcategory: String = "own_gender_select_screen"
}
