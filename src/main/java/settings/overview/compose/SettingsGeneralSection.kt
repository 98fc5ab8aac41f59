/*
 * Builds the general block of the settings list: a title, account and notification rows, and a
 * membership row shown only when the membership state is Displayed. Each private row wraps
 * SettingsIconListItem and sends one fixed SettingsUIEvent to the caller's onEvent.
 * membershipUiState only decides whether a row is shown; it is never passed into a row.
 */
package settings.overview.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import resources.localizedStringResource
import app.resources12.DrawableIds
import app.resources12.StringIds
import app.settings5.SettingsIconListItem
import de.bravivan.settings.overview.view.model.MembershipUiState
import de.bravivan.settings.overview.view.model.SettingsUIEvent

@Composable
private fun Account(
    onEvent: (SettingsUIEvent) -> Unit
) {
    SettingsIconListItem(
        text = localizedStringResource(StringIds.accountSettings),
        onClick = { onEvent(SettingsUIEvent.OnAccountSettingsClickEvent) },
        iconRes = DrawableIds.account
    )
}

/**
 * This row's OnMembershipClickEvent can be sent only while the row is composed, which means only
 * when the state is Displayed.
 */
@Composable
private fun Membership(
    onEvent: (SettingsUIEvent) -> Unit
) {
    SettingsIconListItem(
        text = localizedStringResource(StringIds.membership),
        onClick = { onEvent(SettingsUIEvent.OnMembershipClickEvent) },
        iconRes = DrawableIds.membership
    )
}

@Composable
private fun Notifications(
    onEvent: (SettingsUIEvent) -> Unit
) {
    SettingsIconListItem(
        text = localizedStringResource(StringIds.notifications),
        onClick = { onEvent(SettingsUIEvent.OnNotificationsClickEvent) },
        iconRes = DrawableIds.notifications
    )
}

@Composable
fun SettingsGeneralSection(
    membershipUiState: MembershipUiState,
    onEvent: (SettingsUIEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
    ) {
        SettingsSectionTitle(localizedStringResource(StringIds.settingsGeneral))

        Account(onEvent)
        Notifications(onEvent)

        // Any other MembershipUiState leaves just the title and two rows. Because this branch
        // comes last, a change of state adds or removes only the bottom row.
        if (membershipUiState is MembershipUiState.Displayed) {
            Membership(onEvent)
        }
    }
}
