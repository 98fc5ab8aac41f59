/*
 * Wraps the two purchase-process information composables and gives both the same horizontal
 * padding from ComponentSizeTokens. Each forwards the caller's PaywallAction handler, so UI events
 * flow back to the paywall.
 */
package app.paywall.iap

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ComponentSizeTokens
import de.bravivan.paywall.inapppurchase.view.PaywallAction

object InformationPurchaseProcessFactory {

    @Composable
    fun createForSyraFen(handleUiEvent: (PaywallAction) -> Unit) {
        SyraFenInformationOnPurchaseProcess(handleUiEvent, Modifier.padding(horizontal = ComponentSizeTokens.getComponentSize16()))
    }

    @Composable
    fun createForPremium(handleUiEvent: (PaywallAction) -> Unit) {
        InformationOnPurchaseProcess(handleUiEvent, Modifier.padding(horizontal = ComponentSizeTokens.getComponentSize16()))
    }
}
