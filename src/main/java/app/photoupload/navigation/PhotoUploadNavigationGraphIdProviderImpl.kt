package app.photoupload.navigation

import app.resources.ids5.StyleIds
import de.bravivan.contract.photoupload.domain.view.navigation.PhotoUploadNavigationGraphIdProvider

class PhotoUploadNavigationGraphIdProviderImpl : PhotoUploadNavigationGraphIdProvider {

    /**
     * Read once when the provider is built; later changes to StyleIds.styleValue are not seen.
     */
    private val graphId = StyleIds.styleValue

    override fun getGraphId(): Int {
        return graphId
    }
}
