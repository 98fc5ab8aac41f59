/*
 * Builds the paywall's two purchase buttons as TextButton composables. The match-unlock button
 * takes its colours from PrimaryButtonTheme and the premium button from PremiumButtonTheme. Both
 * resolve their label from a string resource and pass the caller's modifier and click handler
 * through unchanged.
 */
package app.paywall.iap

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import buttontheme.PrimaryButtonTheme
import premium.theme.PremiumButtonTheme
import ui.buttons.TextButton

class BuyButtonFactory {

    @Composable
    fun createForMatchUnlocks(onClick: () -> Unit,
                              @StringRes buttonTextRes: Int,
                              modifier: Modifier) {
        TextButton(
            text = stringResource(buttonTextRes),
            textColor = PrimaryButtonTheme.text100(),
            backgroundColor = PrimaryButtonTheme.specialSkin1(),
            modifier = modifier,
            onClick = onClick,
        )
    }

    @Composable
    fun createForPremium(clickListener: () -> Unit,
                         @StringRes textRes: Int,
                         modifier: Modifier) {

        // This is the same TextButton call as the match-unlock button, so only the text and
        // background colours differ between the two.
        TextButton(
            text = stringResource(textRes),
            textColor = PremiumButtonTheme.text100(),
            backgroundColor = PremiumButtonTheme.skin1(),
            modifier = modifier,
            onClick = clickListener,
        )
    }
}
