/*
 * One-shot gallery screen requests that GalleryEventHandler turns into navigation, a launcher call
 * or a dialog.
 */
package app.partner.filter

import android.net.Uri
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.pictures.domain.model.GalleryPicture

sealed interface GalleryEvent {
    data object OpenPhotoPicker : GalleryEvent
    data object NavigateUp : GalleryEvent
    data class OpenPhotoEditor(
        val uri: Uri,
        val imageSource: ImageSource,
        val photoUploadSource: PhotoUploadSource,
        val creationDate: String?,
    ) : GalleryEvent
    data class OpenPhoto(val index: Int, val photos: List<GalleryPicture>) : GalleryEvent
    /**
     * photoId is sent back as DeletePhotoConfirmed only after the user confirms the dialog.
     */
    data class OpenDeletePhotoDialog(val photoId: Int) : GalleryEvent
    data class OpenCamera(val uri: Uri) : GalleryEvent
}
