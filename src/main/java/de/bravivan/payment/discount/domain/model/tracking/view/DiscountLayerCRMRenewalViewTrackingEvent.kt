/*
 * Singleton view event for the CRM renewal layer; its target id is spaced text, unlike the abort
 * counterpart.
 */
package de.bravivan.payment.discount.domain.model.tracking.view

private const val FIREBASE_EVENT_NAME = "discountlayer_crm_renewal_view"
private const val TARGET_ID = "CRM Renewal"

internal object DiscountLayerCRMRenewalViewTrackingEvent : DiscountLayerViewTrackingEvent(TARGET_ID, FIREBASE_EVENT_NAME)
