package de.bravivan.dorsano.core.view

import androidx.compose.runtime.Composable
import de.bravivan.dorsano.core.view.model.DorsaNoUiState
import dorsano.compose.DorsaNoScreen

/**
 * The own-profile screen as the fragment shows it. Opened as a top-level destination it has no
 * back arrow unless [showNavigationIcon] asks for one.
 */
@Composable
fun DorsaNoContent(
    uiState: DorsaNoUiState,
    onUiEvent: (DorsaNoAction) -> Unit,
    showNavigationIcon: Boolean = false,
) {
    // Only renames onUiEvent to handleUiEvent; callers that need a back arrow pass true.
    DorsaNoScreen(
        uiState = uiState,
        showNavigationIcon = showNavigationIcon,
        handleUiEvent = onUiEvent,
    )
}
