/*
 * Implements OwnProfileDirectionsProvider by returning NavDirections from GlobalNavDirections and
 * OwnProfileNavDirections. Each method only passes its arguments to one direction factory and adds
 * no logic of its own.
 */
package app.gallery

import androidx.navigation.NavDirections
import android.net.Uri
import app.navigation3.GlobalNavDirections
import app.navigation3.OwnProfileNavDirections
import de.bravivan.contract.photoupload.domain.model.ImageSource
import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.gallery.view.ownprofile.model.OwnGalleryFragmentParams
import de.bravivan.pictures.domain.model.GalleryPicture
import editprofile.navigation.OwnProfileDirectionsProvider

class GalleryNavigator : OwnProfileDirectionsProvider {
    override fun getGalleryDirections(
        pictures: List<GalleryPicture>,
        initialPosition: Int
    ): NavDirections {
        // Pictures and start index are wrapped in OwnGalleryFragmentParams, which becomes the
        // single argument of the ownGallery destination.
        return GlobalNavDirections.ownGallery(
            OwnGalleryFragmentParams(
                pictures,
                initialPosition
            )
        )
    }

    override fun getOwnProfileDirections(): NavDirections {
        return OwnProfileNavDirections.ownProfileAction()
    }

    override fun getProfileEditDirections(myPictureUrl: String): NavDirections {
        return OwnProfileNavDirections.soldaFen(myPictureUrl)
    }

    override fun getPhotoSelectionDirections(): NavDirections {
        return OwnProfileNavDirections.actionToPhotoSelection()
    }

    override fun getPhotoCropDirections(
        uri: Uri?,
        imageSource: ImageSource,
        photoUploadSource: PhotoUploadSource,
        uniqueId: String?
    ): NavDirections {
        // The uri must be non-null here; a null uri throws NullPointerException at the !! before
        // any direction is built.
        return OwnProfileNavDirections.editPhoto(uri!!, imageSource, photoUploadSource, uniqueId)
    }
}
