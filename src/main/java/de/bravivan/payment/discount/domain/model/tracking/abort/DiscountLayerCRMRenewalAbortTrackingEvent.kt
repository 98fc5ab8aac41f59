/*
 * Singleton close-button event for the CRM renewal layer; its target id uses underscores, unlike
 * the view counterpart.
 */
package de.bravivan.payment.discount.domain.model.tracking.abort

private const val FIREBASE_EVENT_NAME = "discountlayer_crm_renewal_abort"
private const val TARGET_ID = "CRM_RENEWAL"

internal object DiscountLayerCRMRenewalAbortTrackingEvent : DiscountLayerAbortTrackingEvent(TARGET_ID, FIREBASE_EVENT_NAME)
