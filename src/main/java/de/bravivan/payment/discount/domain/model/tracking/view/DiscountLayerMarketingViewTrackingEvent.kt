/*
 * Singleton view event for the marketing discount layer; only its target id and Firebase name
 * differ.
 */
package de.bravivan.payment.discount.domain.model.tracking.view

private const val FIREBASE_EVENT_NAME = "discountlayer_marketing_view"
private const val TARGET_ID = "MARKETING"

internal object DiscountLayerMarketingViewTrackingEvent :
    DiscountLayerViewTrackingEvent(TARGET_ID, FIREBASE_EVENT_NAME)
