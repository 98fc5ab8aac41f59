/*
 * Renders the settings overview. SettingsScreen collects the view model's state with lifecycle
 * awareness and shows either the content layout or a loading view. The content column stacks a
 * logo, the general and about sections, a logout entry and a disclaimer. Every interaction reaches
 * the view model as a SettingsUIEvent through a single onEvent callback.
 */
package settings.overview.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.settings5.SettingsIconListItem
import resources.stringResource
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsTheme
import app.ui.theme.ComponentSizeTokens
import app.notification.strings.ViewIds
import app.resources12.DrawableIds
import app.resources12.StringIds
import de.bravivan.settings.overview.view.model.SettingsUIEvent
import de.bravivan.settings.overview.view.model.SettingsUiState
import app.settings.viewmodel.SettingsViewModel

@Composable
fun SettingsScreen(viewModel: SettingsViewModel, paddingValues: PaddingValues, modifier: Modifier = Modifier) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started by
    // default, so updates pause while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Copying into a local val allows the smart cast to Content, since a delegated property cannot
    // be smart cast.
    when (val currentUiState = uiState) {
        is SettingsUiState.Content -> SettingsScreenContent(currentUiState, paddingValues = paddingValues, viewModel::onEvent)
        is SettingsUiState.Loading -> settingsLoadingContent(modifier)
    }
}

@Composable
private fun SettingsScreenContent(
    state: SettingsUiState,
    paddingValues: PaddingValues,
    onEvent: (SettingsUIEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The parameter has the sealed base type, so any state other than Content draws nothing here.
    when (state) {
        is SettingsUiState.Content -> {
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .background(DlsTheme.colors.background)
                    .verticalScroll(rememberScrollState())
                    .padding(
                        vertical = ComponentSizeTokens.componentSize16,
                    )
                    .padding(paddingValues),
                verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize40),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Logo(modifier = Modifier.padding(top = ComponentSizeTokens.componentSize12))
                SettingsGeneralSection(membershipUiState = state.membershipUiState, onEvent = onEvent)
                SettingsAboutSection(onEvent = onEvent)
                Logout(onEvent = onEvent)

                MoreSettingsInfo()
            }
        }

        else -> {
            // no-op
        }
    }
}

/**
 * Only the width is fixed; Logo derives the height from the vector's aspect ratio.
 */
private val LogoWidth = 160.dp

@Composable
private fun Logo(modifier: Modifier = Modifier) {
    // The ratio is the vector's default width divided by its height as a Float. For example, 24dp
    // by 12dp gives 2, so the 160dp-wide logo becomes 80dp tall.
    val aspectRatio = ImageVector.vectorResource(ViewIds.symbol_only).let { vector ->
        vector.defaultWidth / vector.defaultHeight
    }

    Image(
        imageVector = ImageVector.vectorResource(ViewIds.symbol_only),
        contentDescription = null,
        modifier = modifier
            .width(LogoWidth)
            .aspectRatio(
                aspectRatio,
                matchHeightConstraintsFirst = false
            ),
        alignment = Alignment.Center,
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(DlsTheme.colors.logoTint),
    )
}

@Composable
private fun Logout(onEvent: (SettingsUIEvent) -> Unit) {
    SettingsIconListItem(
        text = stringResource(id = StringIds.logout),
        onClick = { onEvent(SettingsUIEvent.OnLogoutClickEvent) },
        iconRes = DrawableIds.material_exit
    )
}

@Composable
private fun MoreSettingsInfo() {
    Text(
        text = stringResource(StringIds.settings_disclaimer_more_settings),
        textAlign = TextAlign.Center,
        style = DlsFont.f050Default(DlsColor.supportDark300)
    )
}
