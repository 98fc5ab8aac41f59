/*
 * The overlay is either absent or one message given as an Android string resource id.
 */
package de.bravivan.mysong.view.model

import androidx.annotation.StringRes

sealed interface SelreLiaOverlayUiState {
    data object NoOverlay : SelreLiaOverlayUiState
    data class Message(@StringRes val messageRes: Int) : SelreLiaOverlayUiState
}
