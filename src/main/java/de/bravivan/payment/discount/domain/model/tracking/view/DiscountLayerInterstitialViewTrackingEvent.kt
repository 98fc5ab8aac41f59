/*
 * Singleton view event for the interstitial discount layer, with the base class supplying all
 * other tracking fields.
 */
package de.bravivan.payment.discount.domain.model.tracking.view

private const val FIREBASE_EVENT_NAME = "discountlayer_interstitial_view"
private const val TARGET_ID = "INTERSTITIAL"

internal object DiscountLayerInterstitialViewTrackingEvent :
    DiscountLayerViewTrackingEvent(TARGET_ID, FIREBASE_EVENT_NAME)
