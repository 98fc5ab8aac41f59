/*
 * Draws the paywall footer: about us, terms of use and privacy links, each turning a click into a
 * PaywallAction for the caller's handleUiEvent. PaywallFooter sets the full-width dark background
 * and vertical padding. PaywallFooterRow lays the links out in a FlowRow, and every link goes
 * through PaywallButton to PaywallFooterButton for the shared button theme and skin.
 */
package paywall.inapppurchase.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import resources.getString
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import de.bravivan.paywall.inapppurchase.view.PaywallAction
import paywall.entrypoint.TranslationKeys
import uicomponents.plainbutton.theme.PlainButtonTheme
import ui.buttons.TextButton

@Composable
fun PaywallFooter(
    handleUiEvent: (PaywallAction) -> Unit
) {
    PaywallFooterRow(
        onAboutUsClick = { handleUiEvent(PaywallAction.OnFooterAboutUsClicked) },
        onPrivacyClick = { handleUiEvent(PaywallAction.OnFooterPrivacyClicked) },
        onTermsClick = { handleUiEvent(PaywallAction.OnFooterTermsClicked) },
        modifier = Modifier
            .fillMaxWidth()
            .background(color = DlsColor.SupportDark600)
            .padding(vertical = ComponentSizeTokens.componentSize16)
    )
}

@Composable
private fun PaywallFooterButton(
    text: String,
    onClick: () -> Unit
) {
    TextButton(
        text = text,
        theme = PlainButtonTheme.text075Highlight(),
        skin = PlainButtonTheme.skin3(),
        onClick = onClick
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PaywallFooterRow(
    modifier: Modifier = Modifier,
    onAboutUsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onTermsClick: () -> Unit,
) {
    // FlowRow moves links onto a new line when the width runs out, and each line starts at the
    // left.
    FlowRow(
        modifier,
        horizontalArrangement = Arrangement.Start
    ) {
        PaywallButton(
            text = getString(TranslationKeys.aboutUs),
            onAboutUsClick
        )
        // The links appear as about us, terms, privacy, which differs from the parameter order;
        // each callback is passed positionally as onClick.
        PaywallButton(
            text = getString(TranslationKeys.termsOfUse),
            onTermsClick
        )
        PaywallButton(
            text = getString(TranslationKeys.privacyAndCookies),
            onPrivacyClick
        )
    }
}

@Composable
fun PaywallButton(
    text: String,
    onClick: () -> Unit
) {
    PaywallFooterButton(text, onClick)
}
