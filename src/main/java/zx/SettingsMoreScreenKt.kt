/*
 * Renders a scrollable "more" settings screen as a column of tappable rows, followed by a centered
 * app-version footer. Each row gets its label from the settings texts exposed by
 * ConsentsViewModel.localSettingsTexts().current, except tracking, which uses a string resource.
 * When tapped, a row passes one fixed SettingsMoreUiEvent to the caller's handler. Three flags in
 * SettingsMoreUiState decide whether the consumer-health, safety and compliance rows are composed
 * at all. Apart from scroll position, the screen keeps no state; the caller handles all
 * navigation.
 */
package zx

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.resources12.StringIds
import resources.formattedString
import app.ui.modifiers.ModifierExtensions
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsTheme
import app.settings5.SettingsIconListItem
import de.bravivan.settings.more.view.model.SettingsMoreUiEvent
import de.bravivan.settings.more.view.model.SettingsMoreUiState
import sx.ConsentsViewModel

/**
 * The label is read during composition, so the row shows whatever safety text the settings texts
 * hold at that moment.
 */
@Composable
private fun SafetyEventRow(onEvent: (SettingsMoreUiEvent) -> Unit) {
    val safety =
        ConsentsViewModel
            .localSettingsTexts()
            .current
            .safety
    SettingsIconListItem(
        text = safety,
        onClick = { emitSafetyClick(onEvent) },
    )
}

/**
 * Sends the event with no payload, so the handler can tell rows apart only by the event type.
 */
private fun emitSafetyClick(onEvent: (SettingsMoreUiEvent) -> Unit) = onEvent(SettingsMoreUiEvent.OnSafetyClickEvent)

@Composable
private fun SettingAppVersion(appVersion: String) {
    // Horizontal padding uses the 16 token and vertical padding the 32 token, which separates the
    // footer from the last row above it.
    Column(
        modifier =
            ModifierExtensions.decorate(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = ComponentSizeTokens.instance.getComponentSize16(),
                        vertical = ComponentSizeTokens.instance.getComponentSize32(),
                    ),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val color = DlsColor.instance.getSupportDark100()
        Text(
            text = "${stringResource(StringIds.appVersionLabel)} $appVersion",
            textAlign = TextAlign.Center,
            style = DlsFont.f075Default(color),
        )
        // The subtitle is built through formattedString, not stringResource, and uses the smaller
        // f050 style.
        Text(
            text = formattedString(StringIds.appVersionSubtitle),
            textAlign = TextAlign.Center,
            style = DlsFont.f050Default(DlsColor.instance.getSupportDark400()),
        )
    }
}

@Composable
fun SettingsMoreScreen(
    uiState: SettingsMoreUiState,
    paddingValues: PaddingValues,
    handleUIEvent: (SettingsMoreUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. The background comes before padding, so it fills the whole
    // screen behind the insets. verticalScroll comes before padding, so the insets and the extra
    // top space scroll with the content instead of staying fixed.
    Column(
        modifier =
            modifier
                .background(DlsTheme.getColors().getGradientEnd())
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(paddingValues)
                .padding(top = ComponentSizeTokens.instance.getComponentSize32()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row order is fixed. When a flag is false, its row is not composed, and the rows
        // below move up with no gap.
        ConditionsEventRow(handleUIEvent)
        PrivacyEventRow(handleUIEvent)
        if (uiState.isConsumerHealthDataVisible) {
            ConsumerHealthEventRow(handleUIEvent)
        }
        TrackingEventRow(handleUIEvent)
        if (uiState.isSafetyVisible) {
            SafetyEventRow(handleUIEvent)
        }
        if (uiState.isComplianceVisible) {
            ComplianceEventRow(handleUIEvent)
        }
        // The footer is always composed, even when every flag is false.
        SettingAppVersion(uiState.appVersion)
    }
}

@Composable
private fun TrackingEventRow(onEvent: (SettingsMoreUiEvent) -> Unit) {
    // This is the only row labelled from a string resource rather than from the settings texts.
    val tracking = formattedString(StringIds.tracking)
    SettingsIconListItem(
        text = tracking,
        onClick = { emitTrackingClick(onEvent) },
    )
}

private fun emitTrackingClick(onEvent: (SettingsMoreUiEvent) -> Unit) = onEvent(SettingsMoreUiEvent.OnTrackingClickEvent)

@Composable
private fun ComplianceEventRow(onEvent: (SettingsMoreUiEvent) -> Unit) {
    // Same pattern as the safety row, but it reads the compliance text.
    val compliance =
        ConsentsViewModel
            .localSettingsTexts()
            .current
            .compliance
    SettingsIconListItem(
        text = compliance,
        onClick = { emitComplianceClick(onEvent) },
    )
}

private fun emitComplianceClick(onEvent: (SettingsMoreUiEvent) -> Unit) = onEvent(SettingsMoreUiEvent.OnComplianceClickEvent)

@Composable
private fun ConditionsEventRow(onEvent: (SettingsMoreUiEvent) -> Unit) {
    // The conditions row is always shown first and has no visibility flag.
    val conditions =
        ConsentsViewModel
            .localSettingsTexts()
            .current
            .conditions
    SettingsIconListItem(
        text = conditions,
        onClick = { emitConditionsClick(onEvent) },
    )
}

private fun emitConditionsClick(onEvent: (SettingsMoreUiEvent) -> Unit) = onEvent(SettingsMoreUiEvent.OnConditionsClickEvent)

@Composable
private fun ConsumerHealthEventRow(onEvent: (SettingsMoreUiEvent) -> Unit) {
    // Composed only when isConsumerHealthDataVisible is true.
    val consumerHealth =
        ConsentsViewModel
            .localSettingsTexts()
            .current
            .consumerHealth
    SettingsIconListItem(
        text = consumerHealth,
        onClick = { emitConsumerHealthClick(onEvent) },
    )
}

private fun emitConsumerHealthClick(onEvent: (SettingsMoreUiEvent) -> Unit) = onEvent(SettingsMoreUiEvent.OnConsumerHealthClickEvent)

@Composable
private fun PrivacyEventRow(onEvent: (SettingsMoreUiEvent) -> Unit) {
    // The privacy row always appears second, directly under conditions.
    val privacy =
        ConsentsViewModel
            .localSettingsTexts()
            .current
            .privacy
    SettingsIconListItem(
        text = privacy,
        onClick = { emitPrivacyClick(onEvent) },
    )
}

private fun emitPrivacyClick(onEvent: (SettingsMoreUiEvent) -> Unit) = onEvent(SettingsMoreUiEvent.OnPrivacyClickEvent)
