package de.bravivan.gallery.view.ownprofile

import androidx.lifecycle.ViewModel
import de.bravivan.gallery.view.ownprofile.model.OwnGalleryFragmentParams
import de.bravivan.gallery.view.ownprofile.model.OwnGalleryNavigationEvent
import de.bravivan.gallery.view.ownprofile.model.OwnGalleryUiEvent
import de.bravivan.gallery.view.ownprofile.model.OwnGalleryUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The contract the own gallery fragment uses: state as a StateFlow, one-shot navigation as a Flow,
 * and input through handleUiEvent.
 */
abstract class OwnGalleryViewModel : ViewModel() {

    /**
     * A plain Flow with no current value; the fragment collects it only while STARTED.
     */
    abstract val navigationEvents: Flow<OwnGalleryNavigationEvent>

    /**
     * A StateFlow always holds a value, so the screen has state to draw before any event arrives.
     */
    abstract val uiState: StateFlow<OwnGalleryUiState>

    abstract fun handleUiEvent(event: OwnGalleryUiEvent)

    /**
     * Builds the view model for the pictures and start index the fragment was opened with.
     */
    interface Factory {
        // Called once per stored view model from the fragment's initializer.
        fun createViewModel(params: OwnGalleryFragmentParams): OwnGalleryViewModel
    }
}
