/*
 * Singleton close-button event for the welcome layer, whose Firebase name starts with welcomeoffer
 * rather than discountlayer.
 */
package de.bravivan.payment.discount.domain.model.tracking.abort

private const val FIREBASE_EVENT_NAME = "welcomeoffer_special_abort"
private const val TARGET_ID = "WELCOME"

internal object DiscountLayerWelcomeAbortTrackingEvent : DiscountLayerAbortTrackingEvent(TARGET_ID, FIREBASE_EVENT_NAME)
