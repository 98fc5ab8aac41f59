/*
 * Shared category, subcategory and target ID strings used by all three compatibility check
 * tracking events.
 */
package de.bravivan.compatibilitycheck.domain.model.tracking

object TrackingConstant {
    const val CATEGORY = "partner_profile"
    const val SUBCATEGORY = "compatibility_check"

    object TargetId {
        const val END_OF_SLIDER: String = "end_of_slider"
        const val FEEDBACK: String = "feedback"
        const val CANCEL: String = "cancel"
    }
}
