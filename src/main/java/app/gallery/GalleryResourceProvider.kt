/*
 * Answers NavigationActionProvider with the back action, start action and result-code values
 * stored in ResourceIds.
 */
package app.gallery

import app.navigation3.ResourceIds
import editprofile.navigation.NavigationActionProvider

class GalleryResourceProvider : NavigationActionProvider {

    override fun getBackActionId(): Int = ResourceIds.backActionId

    override fun getStartActionId(): Int = ResourceIds.startActionId

    override fun getResultCode(): Int = ResourceIds.resultCode
}
