/*
 * Singleton close-button event with the IAP_DISCOUNT target id, whose Firebase name carries an
 * iap_welcomeoffer prefix.
 */
package de.bravivan.payment.discount.domain.model.tracking.abort

private const val FIREBASE_EVENT_NAME = "iap_welcomeoffer_special_abort"
private const val TARGET_ID = "IAP_DISCOUNT"

internal object IAPDiscountLayerWelcomeAbortTrackingEvent : DiscountLayerAbortTrackingEvent(TARGET_ID, FIREBASE_EVENT_NAME)
