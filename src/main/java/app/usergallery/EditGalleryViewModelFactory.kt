/*
 * Builds EditGalleryViewModel with initial photos and a SavedStateHandle given at creation.
 */
package app.usergallery

import androidx.lifecycle.SavedStateHandle
import de.bravivan.contract.usergallery.domain.model.UserPhoto

interface EditGalleryViewModelFactory {
    fun create(initialPhotos: List<UserPhoto>, savedStateHandle: SavedStateHandle): EditGalleryViewModel
}
