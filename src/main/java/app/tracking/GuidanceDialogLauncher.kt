/*
 * Builds the guidance dialog for approving the contact-rights photo action through DialogCreator,
 * with a fixed title, body, button labels and info icon, and attaches tracking to both buttons.
 */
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
   * The positive button tracks ContactRightsPhotoApproveEvent before running onAction, so the
   * event is already sent if onAction throws. The negative button only tracks
   * ContactRightsPhotoAbortEvent and never calls onAction. Nothing is tracked when the dialog is
   * created.
   */
  fun createDialog(context: Context, onAction: () -> Unit): Dialog =
    guidanceDialogFactory.create(
      context = context,
      titleRes = StringIds.contact_rights_photo_in_profile_guidance_approve_action_title,
      bodyRes = StringIds.contact_rights_photo_in_profile_guidance_approve_action_message,
      positiveRes = StringIds.contact_rights_photo_in_profile_guidance_approve_action_positive_cta,
      iconRes = ViewIds.DLS_INFO_LARGE,
      negativeRes = StringIds.contact_rights_photo_in_profile_guidance_approve_action_negative_cta,
      onPositiveClick = {
        trackEventUseCase(ContactRightsPhotoApproveEvent)
        onAction()
      },
      onNegativeClick = { trackEventUseCase(ContactRightsPhotoAbortEvent) },
    )
}
