/*
 * Declares one composable factory method per PhotoUploadDialog subtype, and each turns that dialog
 * value into a DialogContent the caller can invoke with an event handler. Because the methods are
 * @Composable, implementations can be called only within composition and may use composition-aware
 * calls while building the lambda.
 */
package photoupload.compose

import androidx.compose.runtime.Composable
import de.bravivan.photoupload.view.model.PhotoUploadDialog

interface PhotoUploadDialogFactory {

    /**
     * Typed parameters let implementations read fields of the specific dialog variant. Even the
     * NoDialog case must still return a DialogContent.
     */
    @Composable
    fun createNoDialog(dialog: PhotoUploadDialog.NoDialog): DialogContent

    @Composable
    fun createCheckHealthyDatingBrandingDialog(dialog: PhotoUploadDialog.PhotoUploadCheckHealthyDatingBranding): DialogContent

    @Composable
    fun createCheckNeutralDialog(dialog: PhotoUploadDialog.PhotoUploadCheckNeutral): DialogContent

    @Composable
    fun createSkipDialog(dialog: PhotoUploadDialog.PhotoUploadSkip): DialogContent

    @Composable
    fun createProgressDialog(dialog: PhotoUploadDialog.PhotoUploadProgress): DialogContent

    @Composable
    fun createUnknownErrorDialog(dialog: PhotoUploadDialog.PhotoUploadUnknownError): DialogContent

    @Composable
    fun createNoInternetErrorDialog(dialog: PhotoUploadDialog.PhotoUploadNoInternetError): DialogContent

    @Composable
    fun createSmallImageErrorDialog(dialog: PhotoUploadDialog.PhotoUploadSmallImageError): DialogContent

    @Composable
    fun createLargeImageErrorDialog(dialog: PhotoUploadDialog.PhotoUploadLargeImageError): DialogContent
}
