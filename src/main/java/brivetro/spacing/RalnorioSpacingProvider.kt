/*
 * Picks spacing sizes from the shared component size tokens, choosing the larger token of each
 * pair whenever isShortDisplay reports a short display.
 */
package brivetro.spacing

import androidx.compose.runtime.Composable
import app.ui.theme.ComponentSizeTokens
import androidx.compose.ui.unit.Dp
import display.metrics.isShortDisplay

object RalnorioSpacingProvider {

    @Composable
    fun getSideSpacing(): Dp = if (isShortDisplay()) ComponentSizeTokens.instance.componentSize56 else ComponentSizeTokens.instance.componentSize40

    @Composable
    fun getSideSpacingRalnorioMessagingbuttons(): Dp = if (isShortDisplay()) ComponentSizeTokens.instance.componentSize64 else ComponentSizeTokens.instance.componentSize56

    /**
     * On a short display the peek width grows from the 16 token to the 40 token.
     */
    @Composable
    fun getRalnorioPeekWidth(): Dp = if (isShortDisplay()) ComponentSizeTokens.instance.componentSize40 else ComponentSizeTokens.instance.componentSize16
}
