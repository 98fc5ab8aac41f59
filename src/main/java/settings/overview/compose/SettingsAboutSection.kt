/*
 * Builds the about block of the settings list from private row composables. Each row wraps
 * SettingsIconListItem with a label, an icon and a click lambda that passes one fixed
 * SettingsUIEvent to the caller's onEvent. No click is handled here: the caller decides what each
 * event does.
 */
package settings.overview.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import resources.localizedStringResource
import app.resources12.DrawableIds
import app.resources12.StringIds
import app.settings5.SettingsIconListItem
import legal.ui.LocalLegalTranslation as SettingsStringsLocal
import de.bravivan.settings.overview.view.model.SettingsUIEvent

@Composable
private fun Imprint(
    onEvent: (SettingsUIEvent) -> Unit
) {
    // The label is read from the composition local imported as SettingsStringsLocal, so it follows
    // whatever translation object the enclosing composition provides instead of a string id.
    SettingsIconListItem(
        text = SettingsStringsLocal.current.imprint,
        onClick = { onEvent(SettingsUIEvent.OnImprintClickEvent) },
        iconRes = DrawableIds.imprint
    )
}

@Composable
private fun Help(
    onEvent: (SettingsUIEvent) -> Unit
) {
    // Of the four rows in this file, only this one uses the standard stringResource lookup for its
    // label.
    SettingsIconListItem(
        text = stringResource(id = StringIds.help),
        onClick = { onEvent(SettingsUIEvent.OnHelpClickEvent) },
        iconRes = DrawableIds.help
    )
}

@Composable
private fun CommunicationGuidelines(
    onEvent: (SettingsUIEvent) -> Unit
) {
    // The label and icon use the communityGuidelines entries, while the click sends
    // OnCommunicationGuidelinesClickEvent.
    SettingsIconListItem(
        text = SettingsStringsLocal.current.communityGuidelines,
        onClick = { onEvent(SettingsUIEvent.OnCommunicationGuidelinesClickEvent) },
        iconRes = DrawableIds.communityGuidelines
    )
}

@Composable
private fun More(
    onEvent: (SettingsUIEvent) -> Unit
) {
    SettingsIconListItem(
        text = localizedStringResource(StringIds.more),
        onClick = { onEvent(SettingsUIEvent.OnMoreClickEvent) },
        iconRes = DrawableIds.more
    )
}

/**
 * Renders the "about" block of the settings screen: a header followed by four rows, each
 * forwarding its own SettingsUIEvent to onEvent.
 */
@Composable
fun SettingsAboutSection(
    onEvent: (SettingsUIEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
    ) {
        SettingsSectionTitle(localizedStringResource(StringIds.settingsAbout))

        // Rows are drawn top to bottom in call order. Every row gets the same onEvent, so the
        // caller tells them apart only by the event type.
        Imprint(onEvent)
        Help(onEvent)
        CommunicationGuidelines(onEvent)
        More(onEvent = onEvent)
    }
}
