/*
 * Shows the help bottom sheet for the one-time code screen, with one row to resend the code and
 * one to visit the help center. Each row is drawn by HelpDialogButton. Every tap and the sheet's
 * dismissal become a VerificationOtpUiEvent passed to uiEventHandler, so the caller decides what
 * each action does.
 */
package verification.otp.dialogs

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.notification.strings.ViewIds
import androidx.compose.foundation.clickable
import app.ui.resources.StringResources
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.ComponentSizeTokens
import de.bravivan.verification.impl.R
import de.bravivan.verification.impl.otp.view.model.VerificationOtpUiEvent
import spacers.spacerXL2

/**
 * Draws one full-width icon-plus-label row. It extends ColumnScope so it can call align inside the
 * sheet's Column. When isEnabled is false, the row ignores clicks and greys out; both calls below
 * leave it at true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ColumnScope.HelpDialogButton(
    @DrawableRes titleId: Int,
    @StringRes textId: Int,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    // Enabled rows use supportDark100 and disabled ones supportDark400, and the icon tint reuses
    // this value.
    val textColor = when {
        isEnabled -> DlsColor.supportDark100
        else -> DlsColor.supportDark400
    }

    // The disabled style carries the same grey as textColor, and Text also receives the colour
    // explicitly.
    val textStyle = when {
        isEnabled -> DlsFont.F100.Default()
        else -> DlsFont.F100.Default(DlsColor.supportDark400)
    }

    // Because clickable comes before padding, the touch area covers the whole row including its
    // horizontal padding. heightIn keeps the row at least 56 dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .clickable(enabled = isEnabled, onClick = onClick)
            .padding(horizontal = ComponentSizeTokens.componentSize16)
            .align(Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is tinted with the same color as the text.
        val iconTint = remember(textColor) { ColorProducer { textColor } }
        Icon(
            painter = painterResource(titleId),
            tint = iconTint,
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )

        spacerXL2()

        Text(
            text = StringResources.get(textId),
            modifier = Modifier.fillMaxWidth(),
            color = textColor,
            style = textStyle
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VerificationOtpHelpDialog(
    uiEventHandler: (VerificationOtpUiEvent) -> Unit,
    sheetState: SheetState? = null
) {
    // Remembered per uiEventHandler, so the sheet gets the same lambda across recompositions. The
    // trailing Unit types it as () -> Unit.
    val onDismiss = remember(uiEventHandler) {
        {
            uiEventHandler(VerificationOtpUiEvent.OnHelpDialogDismissed)
            Unit
        }
    }

    // Swiping the sheet away or tapping outside it calls onDismiss. A caller-supplied sheetState
    // lets the caller drive the sheet; otherwise a remembered default state is used.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState ?: rememberModalBottomSheetState(),
    ) {
        Column(
            modifier = Modifier.padding(bottom = ComponentSizeTokens.componentSize16),
            horizontalAlignment = Alignment.Start
        ) {
            // Built with the same remembered-per-handler pattern as onDismiss, as is
            // onVisitHelpCenter.
            val onResendCode = remember(uiEventHandler) {
                {
                    uiEventHandler(VerificationOtpUiEvent.OnResendCodeClicked)
                    Unit
                }
            }
            // Rows appear in call order, with resend first and the help center second.
            HelpDialogButton(
                titleId = ViewIds.resendCodeIcon,
                textId = R.string.verification_otp_help_dialog_resend_code,
                onClick = onResendCode
            )

            val onVisitHelpCenter = remember(uiEventHandler) {
                {
                    uiEventHandler(VerificationOtpUiEvent.OnVisitHelpCenterClicked)
                    Unit
                }
            }
            HelpDialogButton(
                titleId = ViewIds.helpCenterIcon,
                textId = R.string.verification_otp_help_dialog_visit_help_center,
                onClick = onVisitHelpCenter
            )
        }
    }
}
