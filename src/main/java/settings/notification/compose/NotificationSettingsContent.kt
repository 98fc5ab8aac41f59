/*
 * Renders the notification settings screen as one scrolling column with two titled sections of
 * switch rows, all driven by a single state object. Each switch takes its checked flag from a
 * state field. When tapped, it only forwards a fixed event to the caller's handler and never
 * changes state itself, so a switch flips only after the caller supplies a new state. All five
 * switches share state.isEnabled, so that one flag turns every row on or off together.
 */
package settings.notification.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.resources12.DrawableIds
import app.resources12.StringIds
import app.settings5.SettingsSwitchListItem
import app.ui.theme.DlsTheme
import de.bravivan.settings.notification.view.model.NotificationSettingsUiEvent
import de.bravivan.settings.notification.view.model.NotificationSettingsUiState
import settings.overview.compose.SettingsSectionTitle
import resources.stringResource
import ui.spacers.columnSpacerXl2

@Composable
fun NotificationSettingsContent(
    state: NotificationSettingsUiState,
    paddingValues: PaddingValues,
    uiEventHandler: (NotificationSettingsUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Background comes first, so it fills the whole area. Padding comes after verticalScroll, so
    // the caller's insets pad the content inside the scroll area and scroll with it, rather than
    // shrinking the viewport.
    Column(
        modifier = modifier
            .background(DlsTheme.colors.background)
            .verticalScroll(rememberScrollState())
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionNewActivity(state = state, uiEventHandler = uiEventHandler)
        columnSpacerXl2()
        SectionOther(state = state, uiEventHandler = uiEventHandler)
    }
}

@Composable
private fun SectionNewActivity(
    state: NotificationSettingsUiState,
    uiEventHandler: (NotificationSettingsUiEvent) -> Unit
) {
    // The section helpers emit straight into the caller's Column, so the title and its rows stack
    // vertically there.
    SettingsSectionTitle(stringResource(id = StringIds.newActivitySectionTitle))

    SettingsSwitchListItem(
        checked = state.areMessageReceivedNotificationsEnabled,
        label = stringResource(id = StringIds.messageReceivedNotificationsText),
        iconRes = DrawableIds.messageReceivedIcon,
        onCheckChanged = { uiEventHandler(NotificationSettingsUiEvent.ChatMessagesNotificationToggled) },
        enabled = state.isEnabled
    )

    SettingsSwitchListItem(
        checked = state.arePartnerSuggestionNotificationsEnabled,
        label = stringResource(id = StringIds.partnerSuggestionNotificationsText),
        iconRes = DrawableIds.partnerSuggestionIcon,
        onCheckChanged = { uiEventHandler(NotificationSettingsUiEvent.BriveTroNotificationsToggled) },
        enabled = state.isEnabled
    )

    SettingsSwitchListItem(
        checked = state.areNewVisitorNotificationsEnabled,
        label = stringResource(id = StringIds.newVisitorNotificationsText),
        iconRes = DrawableIds.newVisitorIcon,
        onCheckChanged = { uiEventHandler(NotificationSettingsUiEvent.VisitorsNotificationToggled) },
        enabled = state.isEnabled
    )
}

@Composable
private fun SectionOther(
    state: NotificationSettingsUiState,
    uiEventHandler: (NotificationSettingsUiEvent) -> Unit
) {
    SettingsSectionTitle(stringResource(id = StringIds.otherSectionTitle))

    SettingsSwitchListItem(
        checked = state.areGuidanceActivityNotificationsEnabled,
        label = stringResource(id = StringIds.guidanceActivityNotificationsText),
        iconRes = DrawableIds.guidanceActivityIcon,
        onCheckChanged = { uiEventHandler(NotificationSettingsUiEvent.GuidanceActivityNotificationToggled) },
        enabled = state.isEnabled
    )

    // This is the last row and no trailing spacer follows it, so bottom spacing comes only from
    // paddingValues.
    SettingsSwitchListItem(
        checked = state.areMarketingNotificationsEnabled,
        label = stringResource(id = StringIds.marketingNotificationsText),
        iconRes = DrawableIds.marketingIcon,
        onCheckChanged = { uiEventHandler(NotificationSettingsUiEvent.MarketingNotificationToggled) },
        enabled = state.isEnabled
    )
}
