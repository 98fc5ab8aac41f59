/*
 * Shows a welcome bottom sheet with an illustration, a centred title and description, and a
 * primary button that forwards its tap to the caller's onClick. The sheet uses the main200
 * background. Its content sits in a centre-aligned column with a small gap between items.
 */
package brivetro.ralnorio

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import dialogs.BottomSheetDialog
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsSpacing
import brivetro.R
import resources.getString as getStringResource
import buttontheme.PrimaryButtonTheme
import ui.buttons.primaryButton
import spacers.verticalSpacerMedium

@Composable
fun WelcomeBottomSheetContent(onClick: () -> Unit) {
    BottomSheetDialog(
        backgroundColor = DlsColor.main200
    ) {
        // Padding is set only on the sides and the bottom, so the top edge is left to the dialog.
        Column(
            modifier = Modifier.padding(
                start = DlsSpacing.M,
                end = DlsSpacing.M,
                bottom = DlsSpacing.L
            ),
            verticalArrangement = Arrangement.spacedBy(DlsSpacing.S),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(R.drawable.cash_in_travel_small),
                contentDescription = null
            )

            Text(
                text = getStringResource(R.string.cash_in_travel_bs_title),
                style = DlsFont.title(textAlign = TextAlign.Center)
            )

            Text(
                text = getStringResource(R.string.cash_in_travel_bs_desc),
                style = DlsFont.body(textAlign = TextAlign.Center)
            )

            // This medium spacer is added on top of the column's small spacedBy gap. As a result,
            // the button sits further from the text than the other items sit from each other.
            verticalSpacerMedium()

            // The label and the two colours are passed by position. onClick is passed through
            // unchanged, so this composable keeps no state and leaves the tap's effect to the
            // caller.
            primaryButton(
                getStringResource(R.string.label_okay),
                PrimaryButtonTheme.backgroundColor(),
                PrimaryButtonTheme.contentColor(),
                onClick = onClick
            )

        }
    }
}
