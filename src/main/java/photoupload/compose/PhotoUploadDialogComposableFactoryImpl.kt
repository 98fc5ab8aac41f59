/*
 * Turns each PhotoUploadDialog state into a composable that takes a PhotoUploadUiEvent handler, so
 * the caller can render the chosen dialog and send its user actions back through that handler.
 * Every method except the progress one returns a lambda already held in
 * PhotoUploadDialogComposables and ignores its state argument. The progress method builds a new
 * lambda around PhotoUploadProgressDialog, passing the state's isUploadComplete flag and the
 * caller's handler.
 */
package photoupload.compose

import androidx.compose.runtime.Composable
import dialog2.PhotoUploadProgressDialog
import de.bravivan.photoupload.view.model.PhotoUploadDialog.NoDialog
import de.bravivan.photoupload.view.model.PhotoUploadDialog.PhotoUploadCheckHealthyDatingBranding
import de.bravivan.photoupload.view.model.PhotoUploadDialog.PhotoUploadCheckNeutral
import de.bravivan.photoupload.view.model.PhotoUploadDialog.PhotoUploadLargeImageError
import de.bravivan.photoupload.view.model.PhotoUploadDialog.PhotoUploadNoInternetError
import de.bravivan.photoupload.view.model.PhotoUploadDialog.PhotoUploadProgress
import de.bravivan.photoupload.view.model.PhotoUploadDialog.PhotoUploadSkip
import de.bravivan.photoupload.view.model.PhotoUploadDialog.PhotoUploadSmallImageError
import de.bravivan.photoupload.view.model.PhotoUploadDialog.PhotoUploadUnknownError
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent

class PhotoUploadDialogComposableFactoryImpl :
    PhotoUploadDialogFactory {
    @Composable
    override fun createSkipDialog(neutral: PhotoUploadSkip): @Composable ((PhotoUploadUiEvent) -> Unit) -> Unit {
        // Returns shared content from PhotoUploadDialogComposables; the PhotoUploadSkip argument
        // is never read, so nothing from the state reaches the dialog.
        return PhotoUploadDialogComposables.skipContent
    }

    @Composable
    override fun createProgressDialog(photoUploadProgress: PhotoUploadProgress): @Composable ((PhotoUploadUiEvent) -> Unit) -> Unit {
        // Builds a new lambda on each call that captures isUploadComplete from the given state, so
        // the dialog shows the completion status as of this call; the caller's handler is passed
        // straight to PhotoUploadProgressDialog.
        return { handleUiEvent ->
            PhotoUploadProgressDialog(photoUploadProgress.isUploadComplete, handleUiEvent)
        }
    }

    @Composable
    override fun createUnknownErrorDialog(neutral: PhotoUploadUnknownError): @Composable ((PhotoUploadUiEvent) -> Unit) -> Unit {
        return PhotoUploadDialogComposables.smallImageErrorContent
    }

    @Composable
    override fun createNoDialog(noDialog: NoDialog): @Composable ((PhotoUploadUiEvent) -> Unit) -> Unit {
        // NoDialog still yields a composable, so callers invoke the result the same way for every
        // state.
        return PhotoUploadDialogComposables.noDialogContent
    }

    @Composable
    override fun createCheckHealthyDatingBrandingDialog(healthyDatingBranding: PhotoUploadCheckHealthyDatingBranding): @Composable ((PhotoUploadUiEvent) -> Unit) -> Unit {
        return PhotoUploadDialogComposables.checkHealthyDatingBrandingContent
    }

    @Composable
    override fun createLargeImageErrorDialog(neutral: PhotoUploadLargeImageError): @Composable ((PhotoUploadUiEvent) -> Unit) -> Unit {
        return PhotoUploadDialogComposables.progressContent
    }

    @Composable
    override fun createNoInternetErrorDialog(neutral: PhotoUploadNoInternetError):  @Composable ((PhotoUploadUiEvent) -> Unit) -> Unit {
        return PhotoUploadDialogComposables.noInternetErrorContent
    }

    @Composable
    override fun createSmallImageErrorDialog(neutral: PhotoUploadSmallImageError): @Composable ((PhotoUploadUiEvent) -> Unit) -> Unit {
        return PhotoUploadDialogComposables.unknownErrorContent
    }

    @Composable
    override fun createCheckNeutralDialog(neutral: PhotoUploadCheckNeutral): @Composable ((PhotoUploadUiEvent) -> Unit) -> Unit {
        return PhotoUploadDialogComposables.checkNeutralContent
    }
}
