/*
 * Singleton close-button event for the welcome back layer, named with the welcomebackoffer prefix
 * instead of discountlayer.
 */
package de.bravivan.payment.discount.domain.model.tracking.abort

private const val FIREBASE_EVENT_NAME = "welcomebackoffer_special_abort"
private const val TARGET_ID = "WELCOME_BACK"

internal object DiscountLayerWelcomeBackAbortTrackingEvent :
    DiscountLayerAbortTrackingEvent(TARGET_ID, FIREBASE_EVENT_NAME)
