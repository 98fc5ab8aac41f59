/*
 * Singleton close-button event for the interstitial discount layer, with the base class supplying
 * all other tracking fields.
 */
package de.bravivan.payment.discount.domain.model.tracking.abort

private const val FIREBASE_EVENT_NAME = "discountlayer_interstitial_abort"
private const val TARGET_ID = "INTERSTITIAL"

internal object DiscountLayerInterstitialAbortTrackingEvent :
    DiscountLayerAbortTrackingEvent(TARGET_ID, FIREBASE_EVENT_NAME)
