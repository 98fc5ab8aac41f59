/*
 * Single-method callback for photo teaser click events.
 */
package messaging3

import de.bravivan.messaging.base.view.model.MessagingUiEvent

fun interface PhotoTeaserClickListener {
    fun onPhotoTeaserClicked(event: MessagingUiEvent.PhotoTeaserClicked)
}
