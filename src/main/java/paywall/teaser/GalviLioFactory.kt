package paywall.teaser

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gradients.DlsGradientBrushes
import resources.stringResource
import app.ui.theme.ComponentSizeTokens
import de.bravivan.paywall.inapppurchase.view.PaywallAction
import paywall.entrypoint.TranslationKeys

internal object GalviLioFactory {
    @Composable
    fun render(handleUiEvent: (PaywallAction) -> Unit) {
        // The whole teaser and its button both send OnSwitchToPremiumClicked, so a tap anywhere
        // gives the same action. No bottom padding is set here because GalviLio adds its own
        // inner bottom padding.
        GalviLio(
            background = DlsGradientBrushes.gradientPremium100Angle90(),
            buttonLabel = stringResource(TranslationKeys.matchUnlocksTeaserButtonLabel),
            teaserText = stringResource(TranslationKeys.matchUnlocksTeaserText),
            modifier = Modifier
                .padding(
                    start = ComponentSizeTokens.componentSize16,
                    top = ComponentSizeTokens.componentSize32,
                    end = ComponentSizeTokens.componentSize16
                )
                .clickable(
                    onClick = { handleUiEvent(PaywallAction.OnSwitchToPremiumClicked) }
                ),
            onClickCallback = { handleUiEvent(PaywallAction.OnSwitchToPremiumClicked) }
        )
    }
}
