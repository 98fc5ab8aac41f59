/*
 * Tracking event for viewing the photo-upload onboarding layer, sent only as a DWH event. Its path
 * comes from MessagingTrackingPath, read once when the object is initialized.
 */
package tracking4

import de.bravivan.contract.tracking.core.model.DwhEvent
import de.bravivan.messaging.base.view.model.MessagingTrackingPath

object OnboardingLayerTrackingEvent : DwhEvent {
    override val category: String = "onboarding_layer"

    override val subcategory: String = "photo_upload"

    override val action: String = "layer_view"

    override val targetId: String = "layer"

    override val path: String = MessagingTrackingPath.value
}
