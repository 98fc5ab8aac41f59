/*
 * Approval in the welcome back discount layer as a Serializable singleton whose Firebase name uses
 * the welcomebackoffer_special form.
 */
package de.bravivan.payment.discount.domain.model.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent
import java.io.Serializable

object DiscountLayerWelcomeBackApproveTrackingEvent : FirebaseEvent, Serializable {
    override val firebaseEventName: String = "welcomebackoffer_special_approve"
}
