/*
 * Supplies the photo upload navigation graph id, taken from StyleIds.styleValue.
 */
package app.photoupload.navigation

import app.resources.ids5.StyleIds
import de.bravivan.contract.photoupload.domain.view.navigation.PhotoUploadNavigationGraphIdProvider

class PhotoUploadNavigationGraphIdProviderImpl : PhotoUploadNavigationGraphIdProvider {

    override val graphId = StyleIds.styleValue
}
