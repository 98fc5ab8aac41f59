/*
 * Singleton Firebase event whose name is the fixed string contactrights_photo_approve.
 */
package cysalio.tracking

import de.bravivan.contract.tracking.core.model.FirebaseEvent

object ContactRightsPhotoApproveEvent : FirebaseEvent {

    private const val eventName: String = "contactrights_photo_approve"

    override val firebaseEventName: String
        get() = eventName
}
