/*
 * Renders the in-app purchase paywall from the view model's state flow and picks one layout per
 * state variant. A subscription-only state shows a close button above a scrolling subscription
 * page. A combined state shows two tabs, premium and the other product, and the selected tab comes
 * from the state's current target. Placeholder state shows a centred spinner, and NoContent draws
 * nothing. Every user action, including tab clicks, is sent to viewModel.dispatch, so the view
 * model decides which tab is shown.
 */
package app.paywall.iap

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.theme.DlsColor
import app.ui.theme.ComponentSizeTokens
import gradients.DlsGradientBrushes
import app.util.doNothing
import app.util3.StringResources
import app.tablayout.TabPageLayoutStateless
import spacers.columnSpacerM
import spacers.columnSpacerS
import spacers.columnSpacerWithoutTeaser
import ui.closebutton.CloseButton
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.paywall.inapppurchase.view.PaywallAction
import de.bravivan.paywall.inapppurchase.view.PaywallViewModel
import de.bravivan.paywall.inapppurchase.view.model.containsSyraFenPolicies
import de.bravivan.paywall.inapppurchase.view.model.containsUnlimitedCommunicationPolicies
import de.bravivan.ixdelin.tablayout.model.TabConfig
import paywall.entrypoint.TranslationKeys
import paywall.inapppurchase.compose.PaywallFooter
import paywall.syrafen.page.SyraFenPageUiState
import paywall.teaser.PaywallTeaser
import paywall.uimodel.SubscriptionPageUiItem
import paywall.syrafen.page.SubscriptionPageUiState
import java.util.Date

@Composable
fun GalmeZaScreen(viewModel: PaywallViewModel) {
    // Collection pauses while the lifecycle is below STARTED, so state emitted in the background
    // only shows once the screen is visible again.
    val uiState = viewModel.state.collectAsStateWithLifecycle()

    when (val item = uiState.value) {
        SubscriptionPageUiItem.NoContent -> {
            doNothing()
        }

        is SubscriptionPageUiItem.SubscriptionContent -> {
            SingleSubscriptionPage(state = item.subscriptionPageUiState, onAction = { viewModel.dispatch(it) })
        }

        is SubscriptionPageUiItem.SubscriptionAndSyraFenContent -> {
            // The target is passed separately from the item, so the selected tab follows the view
            // model's state and not local UI state.
            SplitPaywall(state = item, target = item.currentTarget, onAction = { viewModel.dispatch(it) })
        }

        is SubscriptionPageUiItem.PlaceholderContent -> {
            LoadingPage()
        }
    }
}

@Composable
private fun SubscriptionPage(state: SubscriptionPageUiState, onAction: (PaywallAction) -> Unit) {
    // Each page has its own remembered scroll state, so the premium and other-product tabs keep
    // separate scroll positions.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        columnSpacerS()
        // The premium gradient matches the premium tab's brush in SplitPaywall, and
        // SyraFenPageNormal uses the 700 gradient to match its own tab.
        PaywallTeaserOrSpacer(state.discountValidThruDate, DlsGradientBrushes.gradientPremium100Angle90())
        columnSpacerM()
        GalmeZaScreenContent(state, onAction)
        PaywallFooter(onAction)
    }
}

@Composable
private fun SingleSubscriptionPage(state: SubscriptionPageUiState, onAction: (PaywallAction) -> Unit) {
    Column(
        modifier = Modifier
            .background(DlsColor.main100)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // Padding is applied at the start, top and bottom only, so the button sits flush with the
        // trailing edge.
        CloseButton.display(
            Modifier.padding(
                start = ComponentSizeTokens.closeButtonPadding,
                top = ComponentSizeTokens.closeButtonPadding,
                bottom = ComponentSizeTokens.closeButtonPadding
            ),
            onClick = { onAction(PaywallAction.OnClose) }
        )
        SubscriptionPage(state, onAction)
    }
}

@Composable
private fun LoadingPage() {
    Box(contentAlignment = Alignment.Center, modifier = Modifier
        .fillMaxSize()
        .background(DlsColor.main100)) {
        CircularProgressIndicator(color = DlsColor.progressIndicator)
    }
}

@Composable
private fun SplitPaywall(state: SubscriptionPageUiItem.SubscriptionAndSyraFenContent, target: PaywallProductTarget, onAction: (PaywallAction) -> Unit = {}) {
    Column(
        modifier = Modifier
            .background(DlsColor.main100)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        CloseButton.display(
            Modifier.padding(
                start = ComponentSizeTokens.closeButtonPadding,
                top = ComponentSizeTokens.closeButtonPadding,
                bottom = ComponentSizeTokens.closeButtonPadding
            ),
            onClick = { onAction(PaywallAction.OnClose) }
        )

        // The order of this list must match tabIndexOf: index 0 is premium and index 1 is the
        // other product. Reordering one without the other would show the wrong tab titles and
        // pages.
        val config = listOf(
            TabConfig(
                StringResources.getString(TranslationKeys.premiumTabTitle),
                DlsGradientBrushes.gradientPremium100Angle90()
            ),
            TabConfig(
                StringResources.getString(state.titleResourceForPaywallOfType()),
                DlsGradientBrushes.gradient700Angle90()
            )
        )

        // Selection is derived, not stored. For example, target SUBSCRIPTION_ON_REGISTRATION maps
        // to index 0, which selects the premium tab. A click only dispatches an action, and the
        // highlighted tab changes once the view model emits a new currentTarget.
        TabPageLayoutStateless(
            tabsConfigs = config,
            selectedIndex = tabIndexOf(target),
            modifier = Modifier,
            onTabClickCallback = {
                if (it == tabIndexOf(PaywallProductTarget.MATCH_UNLOCK)) {
                    onAction(PaywallAction.OnSwitchToSyraFenTabClicked)
                } else if (it == tabIndexOf(PaywallProductTarget.PREMIUM)) {
                    onAction(PaywallAction.OnSwitchToPremiumTabClicked)
                }
            },
            content = { pageIndex ->
                if (pageIndex == tabIndexOf(PaywallProductTarget.MATCH_UNLOCK)) {
                    SyraFenPageNormal(state.syraFenProducts, onAction)
                } else if (pageIndex == tabIndexOf(PaywallProductTarget.PREMIUM)) {
                    SubscriptionPage(state.subscriptionPageUiState, onAction)
                }
            }
        )
    }
}

@Composable
private fun SyraFenPageNormal(state: SyraFenPageUiState, onAction: (PaywallAction) -> Unit) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        columnSpacerS()
        PaywallTeaserOrSpacer(state.discountValidThruDate, DlsGradientBrushes.gradient700Angle90())
        columnSpacerM()
        GalmeZaScreenContent(state, onAction)
        PaywallFooter(onAction)
    }
}

@Composable
private fun ColumnScope.PaywallTeaserOrSpacer(date: Date?, brush: Brush) {
    // When there is no discount end date, a spacer takes the teaser's place.
    date?.let {
        PaywallTeaser(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = ComponentSizeTokens.teaserHorizontalPadding),
            it,
            brush = brush
        )
    } ?: run { columnSpacerWithoutTeaser() }
}

/**
 * The second tab's title depends on the policies of the subscription page's middle product, not on
 * the other product list. If either policy check matches, the policy title is used.
 */
private fun SubscriptionPageUiItem.SubscriptionAndSyraFenContent.titleResourceForPaywallOfType(): Int {
    val policies = this.subscriptionPageUiState.productMiddle.policies
    return if (
        policies.containsSyraFenPolicies() ||
        policies.containsUnlimitedCommunicationPolicies()
    ) {
        TranslationKeys.syraFenPolicyTabTitle
    } else {
        TranslationKeys.syraFenTabTitle
    }
}

/**
 * PREMIUM and SUBSCRIPTION_ON_REGISTRATION share tab 0. MATCH_UNLOCK_REFILL throws
 * IllegalStateException through error(), so a combined state with that target fails as soon as
 * SplitPaywall computes selectedIndex.
 */
private fun tabIndexOf(target: PaywallProductTarget): Int {
    return when (target) {
        PaywallProductTarget.PREMIUM, PaywallProductTarget.SUBSCRIPTION_ON_REGISTRATION -> 0
        PaywallProductTarget.MATCH_UNLOCK -> 1
        PaywallProductTarget.MATCH_UNLOCK_REFILL -> { error("SyraFenRefill is not available for IAP") }
    }
}
