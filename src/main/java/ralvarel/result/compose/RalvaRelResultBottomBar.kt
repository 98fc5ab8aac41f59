/*
 * Renders the bottom bar of the result screen from the UI state: the action bar for content, a
 * placeholder while loading, and nothing for idle or error.
 */
package ralvarel.result.compose

import androidx.compose.runtime.Composable

import app.ralvarel.result.BottomActionBar
import app.ralvarel.result.BottomActionBarInvisiblePlaceholder
import app.ralvarel.result.BottomActionBarPlaceholder
import app.util.noOp

import animation.ContentAnimator

import de.bravivan.ralvarel.result.view.model.ContentEmersion
import de.bravivan.ralvarel.result.view.model.RalvaRelResultUiEvent
import de.bravivan.ralvarel.result.view.model.RalvaRelResultUiState

/**
 * The when has no else branch, so any new state type needs its own branch here; headerAnimator may
 * stay null.
 */
@Composable
fun RalvaRelResultBottomBar(
    state: RalvaRelResultUiState,
    emersion: ContentEmersion = ContentEmersion.DEFAULT,
    headerAnimator: ContentAnimator? = null,
    onIconClick: () -> Unit,
) = when (state) {
    is RalvaRelResultUiState.Content ->
        BottomActionBar(
            contentAnimator = headerAnimator,
            onClick = onIconClick
        )
    is RalvaRelResultUiState.Loading -> Loading(emersion)
    is RalvaRelResultUiState.Idle, is RalvaRelResultUiState.Error -> noOp()
}

/**
 * DEFAULT shows the visible placeholder, while ANIMATED uses the invisible one.
 */
@Composable
private fun Loading(emersion: ContentEmersion) =
    when (emersion) {
        ContentEmersion.DEFAULT -> BottomActionBarPlaceholder()
        ContentEmersion.ANIMATED -> BottomActionBarInvisiblePlaceholder()
    }
