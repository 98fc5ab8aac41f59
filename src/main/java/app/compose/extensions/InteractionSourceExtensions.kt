/*
 * Runs a callback on each press from an interaction source, keeping one collector per source
 * across recompositions.
 */
package app.compose.extensions

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState

/**
 * Observes press interactions on this [InteractionSource] and invokes [block] on
 * each [PressInteraction.Press].
 */
@Composable
fun InteractionSource.OnPressed(block: () -> Unit) {
    // Lets the running collector call the latest lambda, so a new block doesn't restart
    // collection.
    val currentBlock = rememberUpdatedState(block)
    // Keyed on the source, so a different source cancels and restarts collection.
    LaunchedEffect(this) {
        interactions.collect { interaction ->
            if (interaction is PressInteraction.Press) {
                currentBlock.value()
            }
        }
    }
}
