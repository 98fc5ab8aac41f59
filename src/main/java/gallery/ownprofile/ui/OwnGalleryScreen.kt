package gallery.ownprofile.ui

import androidx.compose.runtime.Composable
import de.bravivan.gallery.view.ownprofile.model.OwnGalleryUiEvent
import de.bravivan.gallery.view.ownprofile.model.OwnGalleryUiState
import gallery.CoreGalleryScreen

@Composable
fun OwnGalleryScreen(uiState: OwnGalleryUiState, handleUiEvent: (OwnGalleryUiEvent) -> Unit) {
    // The unnamed false is passed positionally after initialPage; reordering the named arguments
    // around it would change which parameter it binds to.
    CoreGalleryScreen(
        photoPageContentUiStates = uiState.pictures,
        initialPage = uiState.currentIndex,
        false,
        photoMask = OwnGalleryScreenSingletons.`ownGalleryScreenLambda-1`,
        onPageChanged = { page -> handleUiEvent(OwnGalleryUiEvent.SwapPage(page)) },
        onNavigateUp = { handleUiEvent(OwnGalleryUiEvent.NavigateUp) },
    )
}
