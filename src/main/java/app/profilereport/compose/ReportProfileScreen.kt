/*
 * Renders the profile-report screen from the view model's UI state and sends every user action
 * back through viewModel.onEvent as a ReportProfileEvent2. The state is collected once in
 * ReportProfileScreen and passed down, so the top bar, bottom bar and content all read the same
 * snapshot. The successState flag switches the screen between two modes. While it is false, the
 * screen shows the report form with a back arrow and a bottom bar holding back and send buttons.
 * Once it is true, the bottom bar is removed, the content becomes a success message and the
 * navigation icon becomes a close icon.
 */
package app.profilereport.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.extensions.copy
import app.compose.layout.toContentPadding
import app.core.R as CoreR
import app.designsystem.R as DesignSystemR
import app.profilereport.R
import resources.stringResource
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.ProvideDlsTheme
import de.bravivan.profilereport.view.dsa.ReportProfileEvent2
import de.bravivan.profilereport.view.dsa.ReportProfileViewModel
import reportprofile.ui.ReportProfileUiState
import app.navigation5.SecondLevelToolbarContent
import uicomponents.plainbutton.theme.PlainButtonTheme
import buttontheme.PrimaryButtonTheme

/**
 * Stroke width of the line that topBorder draws along the top of the bottom bar.
 */
private val BorderWidth = 1.dp

@Composable
internal fun ReportProfileScreen(viewModel: ReportProfileViewModel) {
    // collectAsState recomposes the screen each time uiState emits, so every child composable
    // below receives the latest state.
    val profileState: ReportProfileUiState by viewModel.uiState.collectAsState()

    ProvideDlsTheme {
        Scaffold(
            topBar = {
                SecondLevelToolbarContent(
                    title = stringResource(R.string.back),
                    onNavigateUp = {
                        viewModel.onEvent(ReportProfileEvent2.GoBack)
                    },
                    navigationIcon = {
                        BackIcon(profileState)
                    }
                )
            },
            bottomBar = {
                if (!profileState.successState) {
                    // Leaves the composition once successState is true, so the send and back
                    // buttons cannot be pressed after a successful report.
                    BottomBar(viewModel, profileState)
                }
            },
            content = { padding ->
                ContentReport(viewModel, profileState, padding)
            }
        )
    }
}

@Composable
private fun BottomBar(viewModel: ReportProfileViewModel, profileState: ReportProfileUiState) {
    BottomAppBar(
        modifier = Modifier.topBorder(BorderWidth, DlsColor.supportDark600),
        containerColor = DlsColor.surface,
        contentPadding = BottomAppBarDefaults.ContentPadding.copy(end = ComponentSizeTokens.horizontalPadding)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ui.buttons.TextButton(
                stringResource = stringResource(id = CoreR.string.goBack),
                textStyle = PlainButtonTheme.text100Highlight,
                textButtonSkin = PlainButtonTheme.skin1,
                onClick = {
                    viewModel.onEvent(ReportProfileEvent2.GoBack)
                }
            )
            ui.buttons.TextButton(
                stringResource = stringResource(id = R.string.sendReport),
                textStyle = PrimaryButtonTheme.text100,
                textButtonSkin = PrimaryButtonTheme.skin1,
                isLoading = profileState.isLoading,
                enabled = profileState.reportButtonActive,
                onClick = {
                    if (profileState.reportButtonActive) {
                        // The handler checks reportButtonActive again from the state captured in
                        // this composition, so a click that arrives while the flag is false sends
                        // nothing, even before the button's enabled state updates.
                        viewModel.onEvent(ReportProfileEvent2.SendReport)
                    }
                }
            )
        }
    }
}

@Composable
private fun ContentReport(
    viewModel: ReportProfileViewModel,
    profileState: ReportProfileUiState,
    padding: PaddingValues
) {
    if (profileState.successState) {
        SuccessReportingProfileContent(
            modifier = Modifier.padding(padding.toContentPadding()),
            headline = stringResource(id = R.string.successTitle),
            contentText = stringResource(id = R.string.successText)
        )
    } else {
        // Form events are forwarded to the view model unchanged, the same path the bar buttons
        // use. imePadding comes before the Scaffold padding so the form stays clear of the soft
        // keyboard as well as the bars.
        ReportProfileContent(
            profileState,
            { viewModel.onEvent(it) },
            modifier = Modifier
                .imePadding()
                .padding(padding.toContentPadding())
        )
    }
}

@Composable
private fun BackIcon(profileState: ReportProfileUiState) {
    Icon(
        imageVector = ImageVector.vectorResource(
            id = if (profileState.successState) {
                // After a successful report the navigation icon becomes a close icon, but tapping
                // it still sends the same GoBack event.
                CoreR.drawable.ic_close_second_level
            } else {
                DesignSystemR.drawable.ic_arrow_backward_24_support_dark_100
            }
        ),
        contentDescription = null,
        tint = DlsColor.supportDark100
    )
}

// Draws a line of the given width along the top edge.
@Composable
private fun Modifier.topBorder(width: Dp, color: Color): Modifier = drawBehind {
    // The line runs along y = 0 from the left edge to size.width and is drawn behind the content.
    // width.toPx converts dp using the screen density, so 1.dp at density 2 gives a 2-pixel
    // stroke.
    drawLine(color, Offset(0f, 0f), Offset(size.width, 0f), width.toPx())
}
