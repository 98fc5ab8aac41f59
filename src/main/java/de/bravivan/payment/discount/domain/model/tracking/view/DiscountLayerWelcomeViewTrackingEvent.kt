/*
 * Singleton view event for the welcome layer, whose Firebase name starts with welcomeoffer rather
 * than discountlayer.
 */
package de.bravivan.payment.discount.domain.model.tracking.view

private const val FIREBASE_EVENT_NAME = "welcomeoffer_special_view"
private const val TARGET_ID = "WELCOME"

internal object DiscountLayerWelcomeViewTrackingEvent : DiscountLayerViewTrackingEvent(TARGET_ID, FIREBASE_EVENT_NAME)
