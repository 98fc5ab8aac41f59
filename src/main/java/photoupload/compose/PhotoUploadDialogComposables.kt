/*
 * Holds one prebuilt DialogContent lambda per dialog kind, and each lambda calls a private
 * object's composable render with the event handler it is given. Most renders pass that handler
 * straight to a dialog2 function. The neutral check dialog instead builds HealthyDatingDialog with
 * its two buttons mapped to fixed PhotoUploadUiEvent values. Callers pick a property and invoke it
 * inside composition with their own handler.
 */
package photoupload.compose

import androidx.compose.runtime.Composable
import app.util.CommonUtils
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import dialog2.HealthyDatingDialog
import dialog2.showCheckDialog
import dialog2.showLargeImageErrorDialog
import dialog2.showNoInternetErrorDialog
import dialog2.showSkipDialog
import dialog2.showSmallImageErrorDialog
import dialog2.showUnknownErrorDialog

// Shared dialog content lambdas, one instance per dialog type.
object PhotoUploadDialogComposables {

    /**
     * Draws no dialog of its own. Its render only calls CommonUtils.getDefaultInstance() and does
     * not use the handler.
     */
    private object NoDialogContent {
        @Composable
        fun render(handleUiEvent: (PhotoUploadUiEvent) -> Unit) {
            CommonUtils.getDefaultInstance()
        }
    }

    /**
     * Unlike the other objects, this one does not hand the handler to the dialog. Each button
     * callback sends one fixed event: dismiss sends OnDismissPhotoUploadCheckDialogClicked and
     * confirm sends OnPhotoCheckConfirmClicked.
     */
    private object CheckNeutralDialogContent {
        @Composable
        fun render(handleUiEvent: (PhotoUploadUiEvent) -> Unit) {
            HealthyDatingDialog(
                dismissClickListener = { onDismissClicked(handleUiEvent) },
                positiveClickListener = { onConfirmClicked(handleUiEvent) },
            )
        }

        private fun onDismissClicked(handleUiEvent: (PhotoUploadUiEvent) -> Unit) {
            handleUiEvent(PhotoUploadUiEvent.OnDismissPhotoUploadCheckDialogClicked)
        }

        private fun onConfirmClicked(handleUiEvent: (PhotoUploadUiEvent) -> Unit) {
            handleUiEvent(PhotoUploadUiEvent.OnPhotoCheckConfirmClicked)
        }
    }

    /**
     * The dialog receives the handler itself, so it decides which events to emit.
     */
    private object CheckHealthyDatingBrandingDialogContent {
        @Composable
        fun render(handleUiEvent: (PhotoUploadUiEvent) -> Unit) {
            showCheckDialog(
                handlePhotoUploadUiEvent = handleUiEvent,
            )
        }
    }

    /**
     * The skip, progress and error objects below share this shape: each passes the handler
     * unchanged to one dialog2 show function.
     */
    private object SkipDialogContent {
        @Composable
        fun render(handleUiEvent: (PhotoUploadUiEvent) -> Unit) {
            showSkipDialog(
                handlePhotoUploadUiEvent = handleUiEvent,
            )
        }
    }

    private object ProgressDialogContent {
        @Composable
        fun render(handleUiEvent: (PhotoUploadUiEvent) -> Unit) {
            showLargeImageErrorDialog(
                handlePhotoUploadUiEvent = handleUiEvent,
            )
        }
    }

    private object UnknownErrorDialogContent {
        @Composable
        fun render(handleUiEvent: (PhotoUploadUiEvent) -> Unit) {
            showSmallImageErrorDialog(
                handlePhotoUploadUiEvent = handleUiEvent,
            )
        }
    }

    private object NoInternetErrorDialogContent {
        @Composable
        fun render(handleUiEvent: (PhotoUploadUiEvent) -> Unit) {
            showNoInternetErrorDialog(
                handlePhotoUploadUiEvent = handleUiEvent,
            )
        }
    }

    private object SmallImageErrorDialogContent {
        @Composable
        fun render(handleUiEvent: (PhotoUploadUiEvent) -> Unit) {
            showUnknownErrorDialog(
                handlePhotoUploadUiEvent = handleUiEvent,
            )
        }
    }

    /**
     * Each property is initialised once along with the object, so every read returns the same
     * lambda instance. The lambda's parameter, it, is the event handler, which is forwarded to
     * render.
     */
    val noDialogContent: DialogContent = { NoDialogContent.render(it) }
    val checkNeutralContent: DialogContent = { CheckNeutralDialogContent.render(it) }

    val checkHealthyDatingBrandingContent: DialogContent =
        { CheckHealthyDatingBrandingDialogContent.render(it) }

    val skipContent: DialogContent = { SkipDialogContent.render(it) }

    val progressContent: DialogContent = { ProgressDialogContent.render(it) }

    val unknownErrorContent: DialogContent = { UnknownErrorDialogContent.render(it) }

    val noInternetErrorContent: DialogContent = { NoInternetErrorDialogContent.render(it) }

    val smallImageErrorContent: DialogContent = { SmallImageErrorDialogContent.render(it) }

}
