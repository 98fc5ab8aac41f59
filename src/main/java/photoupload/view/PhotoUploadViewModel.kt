/*
 * Defines the photo upload view model: state is exposed as a StateFlow, navigation events as
 * LiveData, and UI input comes in through handleUiEvent.
 */
package photoupload.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import de.bravivan.photoupload.view.model.PhotoUploadUiState
import kotlinx.coroutines.flow.StateFlow
import app.photoupload.navigation.PhotoUploadNavigationHandler

abstract class PhotoUploadViewModel : ViewModel() {
    abstract val uiState: StateFlow<PhotoUploadUiState>
    abstract val events: LiveData<PhotoUploadNavigationHandler.NavigationEvent2>

    abstract fun handleUiEvent(uiEvent: PhotoUploadUiEvent)
}
