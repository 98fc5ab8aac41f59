/*
 * Singleton view event whose target id and Firebase name mark the CRM discount layer.
 */
package de.bravivan.payment.discount.domain.model.tracking.view

private const val FIREBASE_EVENT_NAME = "discountlayer_crm_view"
private const val TARGET_ID = "CRM"

internal object DiscountLayerCRMViewTrackingEvent : DiscountLayerViewTrackingEvent(TARGET_ID, FIREBASE_EVENT_NAME)
