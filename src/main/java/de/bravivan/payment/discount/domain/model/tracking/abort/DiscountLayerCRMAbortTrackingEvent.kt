/*
 * Singleton close-button event whose target id and Firebase name mark the CRM discount layer.
 */
package de.bravivan.payment.discount.domain.model.tracking.abort

private const val FIREBASE_EVENT_NAME = "discountlayer_crm_abort"
private const val TARGET_ID = "CRM"

internal object DiscountLayerCRMAbortTrackingEvent : DiscountLayerAbortTrackingEvent(TARGET_ID, FIREBASE_EVENT_NAME)
