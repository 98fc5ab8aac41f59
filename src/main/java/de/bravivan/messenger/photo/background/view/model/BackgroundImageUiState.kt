/*
 * Models the background screen as loading, an error without details, or content that carries the
 * images and the current selection.
 */
package de.bravivan.messenger.photo.background.view.model

import de.bravivan.messenger.photo.background.domain.model.BackgroundImagesWithSelectedBackgroundImage

sealed class BackgroundImageUiState {

    object Loading : BackgroundImageUiState()

    object Error : BackgroundImageUiState()

    data class Content(
        val backgroundImagesWithSelectedBackgroundImage: BackgroundImagesWithSelectedBackgroundImage
    ) : BackgroundImageUiState()
}
