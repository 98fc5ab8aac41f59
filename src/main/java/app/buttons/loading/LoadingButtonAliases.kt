package app.buttons.loading

import androidx.compose.runtime.Composable
import ui.dls.elevation.Shadow

/** The elevation a loading button is drawn with; null draws it flat. */
typealias SpatialNode = Shadow?

/** The elevation of a core button in its states. */
typealias CoreButtonElevation = Shadow

/**
 * The load state of a button that is loading while [isLoading] is true; [onTimeout] runs when the
 * loading has ended. See [rememberLoadingButtonState].
 */
@Composable
fun rememberLoadState(isLoading: Boolean, onTimeout: () -> Unit = {}): LoadState =
    rememberLoadingButtonState(isLoading, onTimeout)
