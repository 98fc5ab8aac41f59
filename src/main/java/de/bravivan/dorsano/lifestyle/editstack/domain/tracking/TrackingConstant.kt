/*
 * Holds the target id shared by both suggestion button events.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.tracking

object TrackingConstant {
    const val VALUE_TARGET_ID_SUGGESTION_BUTTON = "suggest_button"
}
