/*
 * Lists the dialog states of the photo upload screen. Each state gets the composable that renders
 * it by calling the factory method that matches its own type and passing itself. The result is a
 * composable that takes the screen's event callback, so dialogs report user actions as UI events.
 * Adding a state means adding both a subclass and a factory method.
 */
package de.bravivan.photoupload.view.model

import androidx.compose.runtime.Composable
import photoupload.compose.PhotoUploadDialogFactory

sealed class PhotoUploadDialog {
    /**
     * This is called during composition, and the returned lambda must then be invoked with the
     * event handler to render the dialog.
     */
    @Composable
    abstract fun Composable(factory: PhotoUploadDialogFactory): @Composable (onEvent: (PhotoUploadUiEvent) -> Unit) -> Unit

    /**
     * Even the empty state goes through the factory, so callers can render any state the same way
     * without a null check.
     */
    object NoDialog : PhotoUploadDialog() {
        @Composable
        override fun Composable(factory: PhotoUploadDialogFactory): @Composable (onEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
            factory.createNoDialog(this@NoDialog)
    }

    object PhotoUploadNoInternetError : PhotoUploadDialog() {
        @Composable
        override fun Composable(factory: PhotoUploadDialogFactory): @Composable (onEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
            factory.createNoInternetErrorDialog(this@PhotoUploadNoInternetError)
    }

    object PhotoUploadSmallImageError : PhotoUploadDialog() {
        @Composable
        override fun Composable(factory: PhotoUploadDialogFactory): @Composable (onEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
            factory.createSmallImageErrorDialog(this@PhotoUploadSmallImageError)
    }

    object PhotoUploadLargeImageError : PhotoUploadDialog() {
        @Composable
        override fun Composable(factory: PhotoUploadDialogFactory): @Composable (onEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
            factory.createLargeImageErrorDialog(this@PhotoUploadLargeImageError)
    }

    object PhotoUploadUnknownError : PhotoUploadDialog() {
        @Composable
        override fun Composable(factory: PhotoUploadDialogFactory): @Composable (onEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
            factory.createUnknownErrorDialog(this@PhotoUploadUnknownError)
    }

    /**
     * This is the only state that carries data, so it is a data class: two instances with the same
     * isUploadComplete are equal, while every other state is a singleton object.
     */
    data class PhotoUploadProgress(val isUploadComplete: Boolean) : PhotoUploadDialog() {
        @Composable
        override fun Composable(factory: PhotoUploadDialogFactory): @Composable (onEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
            factory.createProgressDialog(this@PhotoUploadProgress)
    }

    object PhotoUploadCheckNeutral : PhotoUploadDialog() {
        @Composable
        override fun Composable(factory: PhotoUploadDialogFactory): @Composable (onEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
            factory.createCheckNeutralDialog(this@PhotoUploadCheckNeutral)
    }

    object PhotoUploadCheckHealthyDatingBranding : PhotoUploadDialog() {
        @Composable
        override fun Composable(factory: PhotoUploadDialogFactory): @Composable (onEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
            factory.createCheckHealthyDatingBrandingDialog(this@PhotoUploadCheckHealthyDatingBranding)
    }

    object PhotoUploadSkip : PhotoUploadDialog() {
        @Composable
        override fun Composable(factory: PhotoUploadDialogFactory): @Composable (onEvent: (PhotoUploadUiEvent) -> Unit) -> Unit =
            factory.createSkipDialog(this@PhotoUploadSkip)
    }
}
