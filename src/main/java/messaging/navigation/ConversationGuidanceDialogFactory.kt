/*
 * Builds the two onboarding dialogs the conversation navigator shows; each takes a click callback
 * the navigator uses to continue after confirmation.
 */
package messaging.navigation

import android.app.Dialog
import android.content.Context
import de.bravivan.contract.tracking.core.model.TrackingPath

interface ConversationGuidanceDialogFactory {
    fun createSendConfirmationDialog(context: Context, trackingPath: TrackingPath, onEditGalleryClick: () -> Unit): Dialog

    fun createGuidanceDialog(context: Context, trackingPath: TrackingPath, onEditProfileClick: () -> Unit): Dialog
}
