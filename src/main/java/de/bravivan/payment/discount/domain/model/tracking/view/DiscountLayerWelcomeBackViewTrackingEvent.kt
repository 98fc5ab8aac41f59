/*
 * Singleton view event for the welcome back layer, named with the welcomebackoffer prefix instead
 * of discountlayer.
 */
package de.bravivan.payment.discount.domain.model.tracking.view

private const val FIREBASE_EVENT_NAME = "welcomebackoffer_special_view"
private const val TARGET_ID = "WELCOME_BACK"

internal object DiscountLayerWelcomeBackViewTrackingEvent :
    DiscountLayerViewTrackingEvent(TARGET_ID, FIREBASE_EVENT_NAME)
