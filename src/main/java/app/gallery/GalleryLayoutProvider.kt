package app.gallery

import app.navigation3.ResourceIds
import di.fragment.IncompleteProfileDirectionsFactory

/**
 * Supplies the profile action id from the shared navigation resource ids.
 */
class GalleryLayoutProvider : IncompleteProfileDirectionsFactory {
    override fun getProfileActionId(): Int {
        return ResourceIds.profileActionId
    }
}
