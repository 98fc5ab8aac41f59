/*
 * Holds string values for the layer click events: the subcategory name of each of the three
 * layers, and two target id values.
 */
package de.bravivan.apprating.domain.tracking

object TrackingConstant {
    const val VALUE_SUBCATEGORY_INITIAL_DECISION_LAYER = "initial_decision_layer"

    const val VALUE_SUBCATEGORY_FEEDBACK_REQUEST_LAYER = "feedback_request_layer"

    const val VALUE_SUBCATEGORY_RATING_REQUEST_LAYER = "rating_request_layer"

    const val VALUE_TARGET_ID_BUTTON_NO = "button_no"
    const val VALUE_TARGET_ID_OUTSIDE = "outside"
}
