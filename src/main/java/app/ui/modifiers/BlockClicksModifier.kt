package app.ui.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Modifier que bloquea los eventos de click cuando [enabled] es true.
 *
 * @param enabled, cuando es true, bloquea los eventos de click.
 * @param onClickBlocked, callback que se ejecuta cuando se hace click mientras los eventos están bloqueados.
 */
fun Modifier.blockClicks(enabled: Boolean, onClickBlocked: () -> Unit): Modifier =
    composed {
        // Keyed only on enabled, so a new onClickBlocked lambda is not picked up until enabled
        // changes. The interaction source created here lives as long as that key.
        remember(enabled) {
            if (enabled) {
                // No ripple is shown. This element consumes the click and reports it through
                // onClickBlocked.
                Modifier.clickable(
                    indication = null,
                    interactionSource = MutableInteractionSource(),
                    onClick = onClickBlocked,
                )
            } else Modifier
        }
    }
