/*
 * Draws a Material 3 snackbar from the given SnackbarData, using the design-system colors, shape,
 * padding and fonts. The message is the body text. A text button with the uppercased action label
 * appears only when the visuals carry an action label, and pressing it dismisses the snackbar. The
 * modifier replaces the semantics of the whole snackbar, so accessibility services see a single
 * node described by the message.
 */
package widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.dismiss
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import java.util.Locale

@Composable
fun DlsSnackbar(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier
) {
    val composeModifier = modifier
        .padding(ComponentSizeTokens.getComponentSize12())
        .clearAndSetSemantics {
            // Because clearAndSetSemantics drops the children's semantics, the text and the button
            // aren't announced separately. This dismiss action is labelled with the action label,
            // which may be null, and returning true reports that it was handled.
            dismiss(snackbarData.visuals.actionLabel) {
                snackbarData.dismiss()
                true
            }
            contentDescription = snackbarData.visuals.message
        }

    Snackbar(

        modifier = composeModifier,
        containerColor = DlsColor.getSupportDark100(),
        shape = AppShapes.getShape(),
        // no action button when the snackbar has no action label
        action = snackbarData.visuals.actionLabel?.let { label ->
            @Composable {
                TextButton(
                    onClick = { snackbarData.dismiss() },
                    colors = ButtonDefaults.textButtonColors(contentColor = DlsColor.getActionContent())
                ) {
                    Text(
                        text = label.uppercase(Locale.ROOT),
                        style = DlsFont.f075Highlight(DlsColor.getMainInverse())
                    )
                }
            }
        }
    ) {
        androidx.compose.material3.Text(
            text = snackbarData.visuals.message,
            style = DlsFont.f075Default(DlsColor.getSupportLight100())
        )
    }
}
