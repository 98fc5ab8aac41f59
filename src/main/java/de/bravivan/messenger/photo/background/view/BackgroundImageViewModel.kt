package de.bravivan.messenger.photo.background.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import de.bravivan.core.models.Result
import de.bravivan.messenger.photo.background.domain.model.BackgroundImage
import de.bravivan.messenger.photo.background.domain.usecase.GetBackgroundImagesUseCase
import de.bravivan.messenger.photo.background.domain.usecase.SetBackgroundImageUseCase
import de.bravivan.messenger.photo.background.view.model.BackgroundImageUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Loads the background images with the current selection, and stores the image the user picks. */
class BackgroundImageViewModel(
    private val getBackgroundImages: GetBackgroundImagesUseCase,
    private val setBackgroundImage: SetBackgroundImageUseCase,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow<BackgroundImageUiState>(BackgroundImageUiState.Loading)
    val uiState: StateFlow<BackgroundImageUiState> = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            mutableUiState.value = when (val result = getBackgroundImages()) {
                is Result.Success -> BackgroundImageUiState.Content(result.data)
                is Result.Error -> BackgroundImageUiState.Error
            }
        }
    }

    /** The selection moves to [image] once the server has stored it; on a failure it stays. */
    fun select(image: BackgroundImage) {
        val content = uiState.value as? BackgroundImageUiState.Content ?: return
        viewModelScope.launch {
            if (setBackgroundImage(image.imageName) is Result.Success) {
                mutableUiState.value = BackgroundImageUiState.Content(
                    content.backgroundImagesWithSelectedBackgroundImage.copy(selectedBackgroundImage = image)
                )
            }
        }
    }

    class Factory(
        private val getBackgroundImages: GetBackgroundImagesUseCase,
        private val setBackgroundImage: SetBackgroundImageUseCase,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            BackgroundImageViewModel(getBackgroundImages, setBackgroundImage) as T
    }
}
