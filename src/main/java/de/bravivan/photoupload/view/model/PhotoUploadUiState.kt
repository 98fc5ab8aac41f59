/*
 * Models the photo upload screen's states as a sealed hierarchy in which each state renders
 * itself. Composable passes the state and the view model to a new PhotoUploadComposableFactory,
 * which builds the matching screen. Every state exposes focus card content and a dialog. The
 * abstract copy(dialog) lets a caller replace the dialog without knowing which state it holds.
 */
package de.bravivan.photoupload.view.model

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import photoupload.compose.PhotoUploadComposableFactory
import de.bravivan.photoupload.domain.model.PhotoUploadFocusCardContent
import photoupload.view.PhotoUploadViewModel

sealed class PhotoUploadUiState {
    @Composable
    abstract fun Composable(viewModel: PhotoUploadViewModel)

    abstract fun copy(dialog: PhotoUploadDialog): PhotoUploadUiState

    /**
     * Base default is three empty strings; both subclasses shown override it with a constructor
     * value.
     */
    open val focusCardContent: PhotoUploadFocusCardContent = PhotoUploadFocusCardContent("", "", "")

    open val dialog: PhotoUploadDialog = PhotoUploadDialog.NoDialog

    data class Initial(
        override val focusCardContent: PhotoUploadFocusCardContent,
        override val dialog: PhotoUploadDialog = PhotoUploadDialog.NoDialog,
        val deletedImage: Bitmap? = null,
    ) : PhotoUploadUiState() {

        @Composable
        override fun Composable(viewModel: PhotoUploadViewModel) {
            PhotoUploadComposableFactory().createInitial(this, viewModel = viewModel)
        }

        /**
         * The named arguments match the generated data-class copy, so this calls that copy rather
         * than recursing, and it keeps deletedImage.
         */
        override fun copy(dialog: PhotoUploadDialog): Initial =
            copy(focusCardContent = focusCardContent, dialog = dialog, deletedImage = deletedImage)
    }

    data class Content(
        override val focusCardContent: PhotoUploadFocusCardContent,
        override val dialog: PhotoUploadDialog = PhotoUploadDialog.NoDialog,
    ) : PhotoUploadUiState() {

        @Composable
        override fun Composable(viewModel: PhotoUploadViewModel) {
            PhotoUploadComposableFactory().createContent(this, viewModel = viewModel)
        }

        override fun copy(dialog: PhotoUploadDialog): Content =
            copy(focusCardContent = focusCardContent, dialog = dialog)
    }
}
