/*
 * Builds the missing-picture guidance dialog through DialogCreator and tags every tracking event
 * it sends with the caller's TrackingPath.
 */
package app.tracking

import android.app.Dialog
import android.content.Context
import app.injection.factories2.DialogCreator
import app.notification.strings.ViewIds
import app.resources.ids9.StringIds
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingPath
import cysalio.tracking.CysaLioLegacyPassiveCancelClickEvent
import cysalio.tracking.CysaLioLegacyPassiveLayerViewEvent
import cysalio.tracking.CysaLioLegacyPassiveUploadPhotoClickEvent

class TrackedGuidanceDialogLauncher(
  private val guidanceDialogFactory: DialogCreator,
  private val trackEventUseCase: TrackEventUseCase
) {
  fun createDialog(context: Context, trackingPath: TrackingPath, onAction: () -> Unit): Dialog {
    // The layer-view event is sent as soon as this method is called, before the dialog is built. A
    // caller that creates the dialog but never shows it still records a view.
    trackEventUseCase(CysaLioLegacyPassiveLayerViewEvent(trackingPath))

    // The positive click tracks the upload-photo event and then runs onAction. The negative click
    // only tracks the cancel event.
    return guidanceDialogFactory.create(
      context = context,
      titleRes = StringIds.missing_picture_throttle_guidance_sheet_title,
      bodyRes = StringIds.missing_picture_throttle_guidance_sheet_text,
      positiveRes = StringIds.missing_picture_throttle_guidance_sheet_action,
      iconRes = ViewIds.DLS_INFO_LARGE,
      negativeRes = StringIds.missing_picture_throttle_guidance_sheet_secondary_action,
      onPositiveClick = {
        trackEventUseCase(CysaLioLegacyPassiveUploadPhotoClickEvent(trackingPath))
        onAction()
      },
      onNegativeClick = {
        trackEventUseCase(CysaLioLegacyPassiveCancelClickEvent(trackingPath))
      },
    )
  }
}
