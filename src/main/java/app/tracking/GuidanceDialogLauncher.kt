package app.tracking

import android.app.Dialog
import android.content.Context
import app.injection.factories2.DialogCreator
import app.notification.strings.ViewIds
import app.resources.ids9.StringIds
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import cysalio.tracking.ContactRightsPhotoAbortEvent
import cysalio.tracking.ContactRightsPhotoApproveEvent

class GuidanceDialogLauncher(
  private val guidanceDialogFactory: DialogCreator,
  private val trackEventUseCase: TrackEventUseCase
) {
  /**
   * Builds the dialog without showing it; the caller decides when to show it.
   */
  fun createDialog(context: Context, onAction: () -> Unit): Dialog =
    guidanceDialogFactory.create(
      context = context,
      title = StringIds.contact_rights_photo_in_profile_guidance_approve_action_title,
      text = StringIds.contact_rights_photo_in_profile_guidance_approve_action_message,
      positiveText = StringIds.contact_rights_photo_in_profile_guidance_approve_action_positive_cta,
      icon = ViewIds.DLS_INFO_LARGE,
      negativeText = StringIds.contact_rights_photo_in_profile_guidance_approve_action_negative_cta,
      positiveClickListener = {
        trackEventUseCase(ContactRightsPhotoApproveEvent)
        onAction()
      },
      negativeClickListener = { trackEventUseCase(ContactRightsPhotoAbortEvent) },
    )
}
