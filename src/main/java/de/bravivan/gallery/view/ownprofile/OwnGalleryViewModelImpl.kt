/*
 * Holds the pager state for the user's own gallery and turns UI events into state changes or
 * navigation. The starting pictures and index come from the fragment params. A page swap updates
 * pageIndex, which combine joins with the pictures into uiState. NavigateUp posts Close to a
 * channel that the view collects.
 */
package de.bravivan.gallery.view.ownprofile

import androidx.lifecycle.viewModelScope
import app.gallery.module.toGalleryItem
import de.bravivan.gallery.view.ownprofile.model.OwnGalleryFragmentParams
import de.bravivan.gallery.view.ownprofile.model.OwnGalleryNavigationEvent
import de.bravivan.gallery.view.ownprofile.model.OwnGalleryUiEvent
import de.bravivan.gallery.view.ownprofile.model.OwnGalleryUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class OwnGalleryViewModelImpl(params: OwnGalleryFragmentParams) : OwnGalleryViewModel() {

    private val fragmentParams = params

    /**
     * Unlimited capacity lets trySend buffer the event even when nothing is collecting yet, and
     * receiveAsFlow delivers each event to only one collector.
     */
    private val navigationChannel = Channel<OwnGalleryNavigationEvent>(Channel.UNLIMITED)

    override val navigationEvents: Flow<OwnGalleryNavigationEvent> =
        navigationChannel.receiveAsFlow()

    private val pageIndex = MutableStateFlow(params.currentIndex)
    private val pictures = MutableStateFlow(params.galleryPictures)

    /**
     * Recomputed whenever either flow emits; for example, SwapPage(3) yields the same mapped
     * pictures with currentIndex 3.
     */
    override val uiState: StateFlow<OwnGalleryUiState> = combine(
        pictures,
        pageIndex
    ) { images, index ->
        OwnGalleryUiState(
            images.map { it.toGalleryItem() },
            index
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        OwnGalleryUiState(
            fragmentParams.galleryPictures.map { it.toGalleryItem() },
            fragmentParams.currentIndex
        )
    )

    private fun close() {
        navigationChannel.trySend(OwnGalleryNavigationEvent.Close)
    }

    private fun setPageIndex(index: Int) {
        // The index is stored as given; assigning an equal value emits nothing, because StateFlow
        // skips equal values.
        pageIndex.value = index
    }

    override fun handleUiEvent(event: OwnGalleryUiEvent) {
        when(event) {
            is OwnGalleryUiEvent.NavigateUp -> close()
            is OwnGalleryUiEvent.SwapPage -> setPageIndex(event.index)
        }
    }
}
