/*
 * Renders the membership settings screen from a MembershipUiState and sends user actions as
 * MembershipUiEvent values to the one handler passed in. MembershipScreen first draws any overlay
 * the state selects, then a scaffold whose toolbar sends Back and whose body shows either a
 * loading view or the subscription list. For a subscription membership, the list offers managing
 * the subscription and animates a cancellation entry in or out with the state's availability flag.
 * Apart from scroll position, no state is held here, so every change must arrive as a new uiState.
 */
package membership.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation5.SecondLevelToolbar
import app.resources12.DrawableIds
import app.resources12.StringIds
import app.settings5.SettingsIconListItem
import app.strings.StringResources
import app.util.CommonUtils
import de.bravivan.settings.membership.view.model.MembershipUiEvent
import de.bravivan.settings.membership.view.model.MembershipUiState
import de.bravivan.settings.membership.view.model.OverlayUiState
import de.bravivan.settings.membership.view.model.SubscriptionUiState

@Composable
fun MembershipScreen(
    uiState: MembershipUiState,
    uiEventHandler: (MembershipUiEvent) -> Unit
) {
    // Overlay is composed outside the Scaffold, so it appears for both Loading and Content states,
    // chosen only by overlayUiState.
    Overlay(uiState.overlayUiState, uiEventHandler)

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            SecondLevelToolbar(
                titleRes = StringIds.membershipToolbarTitle,
                onNavigateUp = { uiEventHandler(MembershipUiEvent.Back) }
            )
        }
    ) { padding: PaddingValues ->
        when (uiState) {
            is MembershipUiState.Loading -> MembershipLoadingContent(Modifier.padding(padding))
            is MembershipUiState.Content -> ScreenContent(uiState, padding, uiEventHandler)
        }
    }
}

@Composable
private fun Overlay(state: OverlayUiState, onEvent: (MembershipUiEvent) -> Unit) {
    // NoOverlay composes nothing, and each info variant gets the same handler, so overlay actions
    // reach the screen's caller.
    when (state) {
        is OverlayUiState.NoOverlay -> CommonUtils.noOp()
        is OverlayUiState.IosSubscriptionInfo -> IosSubscriptionInfoOverlay(onEvent)
        is OverlayUiState.WebSubscriptionInfo -> WebSubscriptionInfoOverlay(onEvent)
    }
}

@Composable
private fun ScreenContent(
    content: MembershipUiState.Content,
    paddingValues: PaddingValues,
    onEvent: (MembershipUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val subscriptionUiState = content.subscriptionUiState
    // Any other subscription state leaves the body empty below the toolbar.
    if (subscriptionUiState is SubscriptionUiState.SubscriptionMembership) {
        MembershipSubscriptionContent(subscriptionUiState, paddingValues, onEvent, modifier)
    }
}

@Composable
private fun MembershipSubscriptionContent(
    model: SubscriptionUiState.SubscriptionMembership,
    paddingValues: PaddingValues,
    onEvent: (MembershipUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Because verticalScroll comes before padding, the scaffold insets sit inside the scrolled
    // content and scroll away with it.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(paddingValues)
    ) {
        ManageSubscription(onEvent)
        ContractCancellation(visible = model.isCancellationAvailable, onEvent = onEvent)
    }
}

@Composable
private fun ManageSubscription(
    onEvent: (MembershipUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    SettingsIconListItem(
        text = StringResources.getString(StringIds.manageSubscriptionLabel),
        iconRes = DrawableIds.manageSubscriptionIcon,
        onClick = { onEvent(MembershipUiEvent.OpenManageSubscription) },
        modifier = modifier
    )
}

@Composable
private fun ContractCancellation(
    visible: Boolean,
    onEvent: (MembershipUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // When visible changes, the cancellation item expands or shrinks vertically. While it is
    // false, the item takes up no space in the column.
    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        SettingsIconListItem(
            text = StringResources.getString(StringIds.contractCancellationLabel),
            iconRes = DrawableIds.contractCancellationIcon,
            onClick = { onEvent(MembershipUiEvent.OpenContractCancellation) },
            modifier = modifier
        )
    }
}
