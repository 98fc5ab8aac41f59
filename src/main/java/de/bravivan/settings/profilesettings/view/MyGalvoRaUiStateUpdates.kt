package de.bravivan.settings.profilesettings.view

import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Replaces the state with [transform] of it only while the state is a [T]; any other state (for
 * example still loading) is left as it is.
 */
internal inline fun <reified T : MyGalvoRaUiState> MutableStateFlow<MyGalvoRaUiState>.updateValue(
    transform: T.() -> MyGalvoRaUiState,
) {
    // update can run transform again if another writer changed the state in between, so transform
    // must have no side effects.
    update { state -> if (state is T) state.transform() else state }
}
