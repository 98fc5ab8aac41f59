/*
 * Load states of a remote image for Compose: only Success is sure to hold a painter, while Loading
 * and Error may hold none.
 */
package de.bravivan.imageloading.domain.model

import androidx.compose.ui.graphics.painter.Painter

sealed interface RemoteImageState {
    data class Loading(val painter: Painter?) : RemoteImageState
    data class Success(val painter: Painter) : RemoteImageState
    data class Error(val painter: Painter?) : RemoteImageState
    data object Empty : RemoteImageState
}
