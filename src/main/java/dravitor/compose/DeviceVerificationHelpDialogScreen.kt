/*
 * Shows a modal bottom sheet with two tappable icon-and-text rows and reports every user action to
 * the caller through uiEventHandler as a DeviceVerificationHelpDialogUiEvent. Dismissing the sheet
 * sends OnDismiss. The resend row takes its enabled flag from uiState.isResetCodeButtonEnabled,
 * while the help-center row is always enabled. The private Button helper uses that flag to choose
 * normal or lighter colours, so a disabled row appears greyed out.
 */
package dravitor.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.icons.DrawableIds
import app.network.auth.StringIds
import ui.modifier.appClickable
import ui.spacers.rowSpacerXl2
import resources.stringResource as appStringResource
import de.bravivan.authentication.dialog.help.view.model.DeviceVerificationHelpDialogUiEvent
import de.bravivan.authentication.dialog.help.view.model.DeviceVerificationHelpDialogUiState

/**
 * The opt-in is needed because ModalBottomSheet and SheetState are experimental Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeviceVerificationHelpDialogScreen(
    uiEventHandler: (DeviceVerificationHelpDialogUiEvent) -> Unit,
    uiState: DeviceVerificationHelpDialogUiState,
    sheetState: SheetState? = null
) {
    // Dismissal only emits OnDismiss; whoever handles that event decides whether the sheet leaves
    // the composition.
    ModalBottomSheet(
        onDismissRequest = { uiEventHandler(DeviceVerificationHelpDialogUiEvent.OnDismiss) },
        // A sheet state is only remembered here when the caller did not supply one
        sheetState = sheetState ?: rememberModalBottomSheetState()
    ) {
        // The bottom padding keeps the last row from sitting flush against the sheet's lower edge.
        Column(
            modifier = Modifier.padding(bottom = 16.dp)
        ) {
            // The enabled value is passed on to appClickable and also selects the greyed-out
            // colours, so both follow uiState.
            Button(
                iconId = DrawableIds.resendCodeIcon,
                textId = StringIds.resendCode,
                enabled = uiState.isResetCodeButtonEnabled,
            ) {
                uiEventHandler(DeviceVerificationHelpDialogUiEvent.OnResendCodeClicked)
            }
            Button(
                iconId = DrawableIds.helpCenterIcon,
                textId = StringIds.visitHelpCenter,
                enabled = true,
            ) {
                uiEventHandler(DeviceVerificationHelpDialogUiEvent.OnVisitHelpCenterClicked)
            }
        }
    }
}

/**
 * This is a ColumnScope extension so that align can be called on the row inside the parent Column.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ColumnScope.Button(
    @DrawableRes iconId: Int,
    @StringRes textId: Int,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // For example, enabled = false gives SupportDark400 for both the icon tint and the text, which
    // matches the text style chosen on the next line.
    val contentColor = if (enabled) DlsColor.getSupportDark100() else DlsColor.getSupportDark400()
    // The disabled style sets the same colour, so the style and the explicit colour passed to Text
    // agree.
    val textStyle = if (enabled) DlsFont.f100Default() else DlsFont.f100Default(color = DlsColor.getSupportDark400())
    // The 56dp minimum height keeps each row tall enough to tap easily, even with a one-line
    // label.
    val buttonModifier = Modifier.fillMaxWidth()
        .heightIn(min = 56.dp)
    // The clickable modifier comes before the padding, so the full-width row, including the 16dp
    // side insets, responds to taps.
    Row(
        modifier = buttonModifier
            .appClickable(enabled, onClick = onClick)
            .padding(horizontal = 16.dp)
            .align(Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null contentDescription leaves the text label beside the icon as the only
        // description for accessibility.
        Icon(
            painter = painterResource(id = iconId), tint = { contentColor },
            contentDescription = null, modifier = Modifier.size(24.dp)
        )
        rowSpacerXl2()
        // fillMaxWidth lets the label take all the width left after the icon and spacer.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = appStringResource(textId),
            color = contentColor,
            style = textStyle
        )
    }
}
