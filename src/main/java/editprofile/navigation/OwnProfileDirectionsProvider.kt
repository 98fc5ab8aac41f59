/*
 * Produces the NavDirections for own-profile, profile-edit and photo-selection screens that
 * DorsaNoNavigator navigates with. It also builds directions for photo cropping and for a gallery
 * opened at an index.
 */
package editprofile.navigation

import androidx.navigation.NavDirections
import android.net.Uri
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.pictures.domain.model.GalleryPicture

interface OwnProfileDirectionsProvider {
    fun getOwnProfileDirections(): NavDirections
    fun getProfileEditDirections(profileId: String): NavDirections
    fun getPhotoSelectionDirections(): NavDirections
    /**
     * Both uri and photoId accept null; only the image and upload sources are required.
     */
    fun getPhotoCropDirections(
        uri: Uri?,
        imageSource: ImageSource,
        photoUploadSource: PhotoUploadSource,
        photoId: String?
    ): NavDirections
    fun getGalleryDirections(galleryPictures: List<GalleryPicture>,  index : Int): NavDirections
}
