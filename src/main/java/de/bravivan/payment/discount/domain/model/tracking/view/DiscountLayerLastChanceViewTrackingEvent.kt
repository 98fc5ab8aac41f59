/*
 * Singleton view event for the last chance discount layer; only its target id and Firebase name
 * differ.
 */
package de.bravivan.payment.discount.domain.model.tracking.view

private const val FIREBASE_EVENT_NAME = "discountlayer_lastchance_view"
private const val TARGET_ID = "LAST_CHANCE"

internal object DiscountLayerLastChanceViewTrackingEvent :
    DiscountLayerViewTrackingEvent(TARGET_ID, FIREBASE_EVENT_NAME)
