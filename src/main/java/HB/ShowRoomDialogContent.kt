/*
 * Shows a modal dialog that ignores every dismiss request, since onDismissRequest does nothing, so
 * the Ok button is the only way to act on it. It stacks a highlighted heading and a plain body
 * text, both read from string resources, above a full-width button. A tap on that button is
 * reported to the caller through handleUiEvent as ShowRoomDialogUiEvent.OkClicked. Any closing of
 * the dialog is left to whatever code handles that event.
 */
package HB

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import resources.getString
import app.resources.ids2.StringResourceIds
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import buttontheme.PrimaryButtonTheme
import de.bravivan.sytaro.showroom.view.model.ShowRoomDialogUiEvent
import ui.buttons.TextButton
import ui.spacers.columnSpacerXl
import ui.spacers.columnSpacerXs

@Composable
internal fun ShowRoomDialogContent(
    handleUiEvent: (ShowRoomDialogUiEvent) -> Unit
) {
    Dialog(
        // dismissing the dialog is ignored
        onDismissRequest = {}
    ) {
        Surface(
            shape = AppShapes.medium,
            color = DlsColor.instance.supportLight100
        ) {
            // Width fills the surface while height shrinks to fit the content, so the dialog grows
            // with the text, and all children are centred horizontally.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(ComponentSizeTokens.instance.componentSize16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The heading uses the highlight style to set it apart from the plain body text
                // below.
                Text(
                    text = getString(StringResourceIds.errorTextId),
                    style = DlsFont.f100Highlight()
                )

                columnSpacerXs()

                Text(
                    text = getString(StringResourceIds.confirmTextId),
                    style = DlsFont.f100Default()
                )

                columnSpacerXl()

                // The label is a fixed literal, unlike the texts above, which come from string
                // resources.
                TextButton(
                    title = "Ok",
                    titleColor = PrimaryButtonTheme.instance.text100,
                    backgroundColor = PrimaryButtonTheme.instance.skin1,
                    onClick = {
                        handleUiEvent(ShowRoomDialogUiEvent.OkClicked)
                    },
                    modifier = Modifier.fillMaxWidth()
                )

                // This small spacer under the button adds room above the surface's bottom edge, on
                // top of the column padding.
                columnSpacerXs()
            }
        }
    }
}
