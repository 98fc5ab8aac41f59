/*
 * Singleton close-button event for the marketing discount layer; only its target id and Firebase
 * name differ.
 */
package de.bravivan.payment.discount.domain.model.tracking.abort

private const val FIREBASE_EVENT_NAME = "discountlayer_marketing_abort"
private const val TARGET_ID = "MARKETING"

internal object DiscountLayerMarketingAbortTrackingEvent :
    DiscountLayerAbortTrackingEvent(TARGET_ID, FIREBASE_EVENT_NAME)
