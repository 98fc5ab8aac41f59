package ui.dls.elevation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.Dp

/**
 * Elevation of a button in each of its states. Equality is by value, so two shadows built from the
 * same numbers are equal.
 */
@Immutable
data class Shadow(
    val defaultElevation: Dp,
    val pressedElevation: Dp,
    val disabledElevation: Dp,
    val hoveredElevation: Dp,
    val focusedElevation: Dp,
) {
    /**
     * The elevation for the current state: disabled wins, then pressed, hovered and focused, in
     * that order; otherwise the default.
     */
    @Composable
    fun elevation(enabled: Boolean, interactionSource: InteractionSource): State<Dp> {
        // All three states are collected on every call, even when disabled, so the same state
        // reads happen in each composition.
        val pressed = interactionSource.collectIsPressedAsState().value
        val hovered = interactionSource.collectIsHoveredAsState().value
        val focused = interactionSource.collectIsFocusedAsState().value
        val value = when {
            !enabled -> disabledElevation
            pressed -> pressedElevation
            hovered -> hoveredElevation
            focused -> focusedElevation
            else -> defaultElevation
        }
        // rememberUpdatedState keeps one State across recompositions and only updates its value,
        // so readers see changes without a new State.
        return rememberUpdatedState(value)
    }
}
