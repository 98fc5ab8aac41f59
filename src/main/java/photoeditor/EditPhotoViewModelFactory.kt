/*
 * Builds an EditPhotoViewModel from the four navigation values, leaving the other dependencies to
 * the implementation.
 */
package photoeditor

import android.net.Uri
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource

interface EditPhotoViewModelFactory {
    fun create(imageUri: Uri, imageSource: ImageSource, photoUploadSource: PhotoUploadSource, creationDate: String?): EditPhotoViewModel
}
