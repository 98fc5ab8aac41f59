/*
 * Shows an information dialog for subscriptions from iOS or from the web. Each public composable
 * passes its own title and the shared subscription message to a private helper, which calls
 * showDialog with a single OK button. Closing the dialog only sends DismissInfoOverlay to the
 * caller's handler.
 */
package membership.compose

import resources.stringResource
import de.bravivan.settings.membership.view.model.MembershipUiEvent
import app.resources12.StringIds
import dialogs.showDialog
import androidx.compose.runtime.Composable

@Composable
private fun InfoOverlay(
    title: String,
    message: String,
    uiEventHandler: (MembershipUiEvent) -> Unit,
) {
    // Both the OK action and onDismiss send the same event, so the handler cannot tell the two
    // ways of closing apart.
    showDialog(
        title = title,
        description = message,
        neutralAction = { uiEventHandler(MembershipUiEvent.DismissInfoOverlay) },
        text = stringResource(id = de.bravivan.app.R.string.button_ok),
        onDismiss = { uiEventHandler(MembershipUiEvent.DismissInfoOverlay) },
    )
}

@Composable
fun IosSubscriptionInfoOverlay(uiEventHandler: (MembershipUiEvent) -> Unit) {
    // Only the title differs from WebSubscriptionInfoOverlay; both show the same message string.
    InfoOverlay(
        title = stringResource(id = StringIds.iosSubscriptionInfoTitle),
        message = stringResource(id = StringIds.subscriptionInfoMessage),
        uiEventHandler = uiEventHandler
    )
}

@Composable
fun WebSubscriptionInfoOverlay(uiEventHandler: (MembershipUiEvent) -> Unit) {
    InfoOverlay(
        title = stringResource(id = StringIds.webSubscriptionInfoTitle),
        message = stringResource(id = StringIds.subscriptionInfoMessage),
        uiEventHandler = uiEventHandler
    )
}
