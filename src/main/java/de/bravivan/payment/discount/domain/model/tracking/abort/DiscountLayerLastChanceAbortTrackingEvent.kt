/*
 * Singleton close-button event for the last chance discount layer; only its target id and Firebase
 * name differ.
 */
package de.bravivan.payment.discount.domain.model.tracking.abort

private const val FIREBASE_EVENT_NAME = "discountlayer_lastchance_abort"
private const val TARGET_ID = "LAST_CHANCE"

internal object DiscountLayerLastChanceAbortTrackingEvent :
    DiscountLayerAbortTrackingEvent(TARGET_ID, FIREBASE_EVENT_NAME)
