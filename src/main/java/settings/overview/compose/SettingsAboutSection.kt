package settings.overview.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import resources.localizedStringResource
import app.resources12.DrawableIds
import app.resources12.StringIds
import app.settings.SettingsIconListItem
import app.strings.SettingsStringsLocal
import de.bravivan.settings.overview.view.model.SettingsUIEvent

/**
 * Header text comes from SettingsStringsLocal, so the screen must be inside a provider of that
 * composition local.
 */
@Composable
private fun Imprint(
    onEvent: (SettingsUIEvent) -> Unit
) {
    SettingsIconListItem(
        header = SettingsStringsLocal.current.imprint,
        onClick = { onEvent(SettingsUIEvent.OnImprintClickEvent) },
        iconDrawableId = DrawableIds.imprint
    )
}

@Composable
private fun Help(
    onEvent: (SettingsUIEvent) -> Unit
) {
    // Uses stringResource, unlike the sibling rows that use localizedStringResource or
    // SettingsStringsLocal.
    SettingsIconListItem(
        header = stringResource(id = StringIds.help),
        onClick = { onEvent(SettingsUIEvent.OnHelpClickEvent) },
        iconDrawableId = DrawableIds.help
    )
}

@Composable
private fun CommunicationGuidelines(
    onEvent: (SettingsUIEvent) -> Unit
) {
    SettingsIconListItem(
        header = SettingsStringsLocal.current.communityGuidelines,
        onClick = { onEvent(SettingsUIEvent.OnCommunicationGuidelinesClickEvent) },
        iconDrawableId = DrawableIds.communityGuidelines
    )
}

@Composable
private fun More(
    onEvent: (SettingsUIEvent) -> Unit
) {
    SettingsIconListItem(
        header = localizedStringResource(StringIds.more),
        onClick = { onEvent(SettingsUIEvent.OnMoreClickEvent) },
        iconDrawableId = DrawableIds.more
    )
}

/**
 * Renders the "about" block of the settings screen: a header followed by four rows, each
 * forwarding its own SettingsUIEvent to handleUIEvent.
 */
@Composable
fun SettingsAboutSection(
    handleUIEvent: (SettingsUIEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
    ) {
        SettingsSectionHeader(localizedStringResource(StringIds.settingsAbout))

        // Row order here is the on-screen order; reordering these calls reorders the list.
        Imprint(handleUIEvent)
        Help(handleUIEvent)
        CommunicationGuidelines(handleUIEvent)
        More(onEvent = handleUIEvent)
    }
}
