package de.bravivan.gallery.view.partnerprofile

import androidx.lifecycle.ViewModel
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryFragmentParams
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryNavigationEvent
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryUiEvent
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The contract the partner gallery fragment uses: state as a StateFlow, one-shot navigation as a
 * Flow, and input through handleUiEvent.
 */
abstract class PartnerGalleryViewModel : ViewModel() {

    abstract val navigationEvents: Flow<PartnerGalleryNavigationEvent>

    /**
     * A StateFlow always holds a value; the fragment branches on Initial and Content.
     */
    abstract val uiState: StateFlow<PartnerGalleryUiState>

    abstract fun handleUiEvent(event: PartnerGalleryUiEvent)

    /**
     * Builds the view model for the partner and start index the fragment was opened with.
     */
    interface Factory {
        // Called once per stored view model from the fragment's initializer.
        fun createPresenter(params: PartnerGalleryFragmentParams): PartnerGalleryViewModel
    }
}
