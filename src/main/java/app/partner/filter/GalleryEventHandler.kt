/*
 * Turns GalleryEvent values into Android side effects: navigation through NavController using
 * directions from OwnProfileDirectionsProvider, launching the photo picker or camera, and showing
 * a confirm dialog. Only the delete flow reports back, by calling the handleUiEvent callback given
 * to handleEvent once the user confirms. The picker and camera launchers must already be
 * registered by the caller, because this class only calls launch on them, and their results arrive
 * wherever they were registered.
 */
package app.partner.filter

import androidx.navigation.NavController
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.widget.Toast
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryUiEvent
import de.bravivan.pictures.domain.model.GalleryPicture
import app.ui.dialogs.ConfirmDialogFactory
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.android.ext.navigateTo
import editprofile.navigation.OwnProfileDirectionsProvider
import app.resources.ids9.StringIds
import app.toast.ToastFactory

class GalleryEventHandler(
    private val context: Context,
    private val navController: NavController,
    private val photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    private val cameraLauncher: ActivityResultLauncher<Uri>,
    private val ownProfileDirectionsProvider: OwnProfileDirectionsProvider,
    private val deletePictureDialogFactory: ConfirmDialogFactory,
    private val toastFactory: ToastFactory
) {
    fun handleEvent(event: GalleryEvent, handleUiEvent: (EditGalleryUiEvent) -> Unit) {
        // handleUiEvent is used only by the delete-dialog branch; every other branch acts
        // directly.
        when (event) {
            is GalleryEvent.OpenDeletePhotoDialog -> showDeleteDialog(event.photoId, handleUiEvent)
            is GalleryEvent.OpenPhoto -> openPhotoViewer(event.index, event.photos)
            is GalleryEvent.OpenPhotoEditor -> openPhotoEditor(event)
            is GalleryEvent.OpenCamera -> launchCamera(event.uri)
            is GalleryEvent.OpenPhotoPicker -> openPhotoPicker()
            GalleryEvent.NavigateUp -> navigateBack()
        }
    }

    private fun openPhotoPicker() {
        // ImageOnly limits the system picker to images.
        val request = PickVisualMediaRequest.Builder()
            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
            .build()
        photoPickerLauncher.launch(request)
    }

    private fun openPhotoEditor(event: GalleryEvent.OpenPhotoEditor) {
        val destination = ownProfileDirectionsProvider.getPhotoCropDirections(
            uri = event.uri,
            imageSource = event.imageSource,
            photoUploadSource = event.photoUploadSource,
            photoId = event.creationDate
        )
        navController.navigateTo(destination)
    }

    private fun openPhotoViewer(index: Int, photos: List<GalleryPicture>) {
        val destination = ownProfileDirectionsProvider.getGalleryDirections(
            galleryPictures = photos,
            index = index,
        )
        navController.navigateTo(destination)
    }

    private fun navigateBack() {
        // popBackStack returns false when nothing can be popped; the result is ignored here.
        navController.popBackStack()
    }

    private fun launchCamera(uri: Uri) {
        // launch throws ActivityNotFoundException when no app can handle the capture request; that
        // case shows a long translated failure toast instead of crashing.
        try {
            cameraLauncher.launch(uri)
        } catch (exception: ActivityNotFoundException) {
            toastFactory.makeTranslatedToast(context, StringIds.BASIC_FAILURE, Toast.LENGTH_LONG).show()
        }
    }

    private fun showDeleteDialog(photoId: Int, handleUiEvent: (EditGalleryUiEvent) -> Unit) {
        // The lambda passed as the confirm action is the only path that reaches
        // sendDeletePhotoConfirmed.
        deletePictureDialogFactory
            .buildConfirmDialog(context) {
                sendDeletePhotoConfirmed(handleUiEvent, photoId)
            }.show()

    }

    private fun sendDeletePhotoConfirmed(handleUiEvent: (EditGalleryUiEvent) -> Unit, photoId: Int) {
        handleUiEvent(EditGalleryUiEvent.DeletePhotoConfirmed(id = photoId))
    }
}
