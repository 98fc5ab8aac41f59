/*
 * Supplies IncompleteProfileDirectionsFactory with the profile action id stored in ResourceIds.
 */
package app.gallery

import app.navigation3.ResourceIds
import di.fragment.IncompleteProfileDirectionsFactory

class GalleryLayoutProvider : IncompleteProfileDirectionsFactory {
    override val profileActionId: Int get() {
        return ResourceIds.profileActionId
    }
}
