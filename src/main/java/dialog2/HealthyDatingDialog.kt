/*
 * Shows a modal dialog with an image, a headline, body text and a confirm button on a gradient
 * card, plus a close icon in the top-right corner. HealthyDatingDialog opens the platform dialog,
 * DialogShape wraps the content in a padded card, and DialogContent lays out the elements. The
 * dismiss listener fires from the dialog's own dismiss request and from the close icon. The
 * positive listener fires only from the confirm button.
 */
package dialog2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.resources.ids5.DrawableIds
import app.resources.ids5.StringIds
import app.ui.colors.ButtonColorTokens
import gradients.DlsGradientBrushes
import resources.localizedString
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import ui.buttons.TextButton
import ui.spacers.columnSpacerXl
import ui.spacers.columnSpacerXs

@Composable
fun HealthyDatingDialog(
    dismissClickListener: () -> Unit,
    positiveClickListener: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Dialog(
        onDismissRequest = dismissClickListener,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        DialogShape {
            DialogContent(
                dismissClickListener,
                positiveClickListener,
                modifier.width(312.dp)
            )
        }
    }
}

@Composable
private fun DialogShape(content: @Composable () -> Unit) {
    // The outer padding keeps the card away from the screen edges, and the root test tag lets UI
    // tests locate the whole dialog.
    Card(
        modifier =  Modifier
            .padding(ComponentSizeTokens.componentSize16)
            .testTag("healthy_dating_dialog_root_test_tag"),
        shape = AppShapes.card,
    ) {
        content()
    }
}

@Composable
private fun DialogContent(
    dismissClickListener: () -> Unit,
    positiveClickListener: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier =
            modifier.background(
                DlsGradientBrushes.gradient800Angle45()
            ).padding(ComponentSizeTokens.componentSize32),
    ) {
        // Column and IconButton are both children of the Box. The icon is declared later, so it
        // draws over the column and sits in the top-right corner of the padded area.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(DrawableIds.healthyDatingImage),
                contentDescription = null
            )
            columnSpacerXs()
            Text(
                text = localizedString(StringIds.healthyDatingHeadline),
                modifier = Modifier.testTag("healthy_dating_dialog_headline_test_tag"),
                textAlign = TextAlign.Center,
                style = DlsFont.b400(DlsColor.supportLight100)
            )
            columnSpacerXl()
            Text(
                text = localizedString(StringIds.healthyDatingBody),
                modifier = Modifier.testTag("healthy_dating_dialog_body_test_tag"),
                textAlign = TextAlign.Center,
                style = DlsFont.f100Default(DlsColor.supportLight100)
            )
            columnSpacerXl()
            // Only the confirm button calls the positive listener. The dialog itself does not
            // close here, so the caller's listener must hide it.
            TextButton(
                label = localizedString(StringIds.healthyDatingConfirm),
                onClickListener = positiveClickListener,
                backgroundColor = ButtonColorTokens.buttonBackground(),
                textColor = ButtonColorTokens.buttonText(),
                modifier = Modifier.testTag("healthy_dating_dialog_confirm_button_test_tag")
            )
        }
        IconButton(
            onClick = dismissClickListener,
            modifier = Modifier.size(24.dp)
                .align(Alignment.TopEnd)
                .testTag("healthy_dating_dialog_close_button_test_tag")
        ) {
            Image(
                painter = painterResource(DrawableIds.closeIcon),
                contentDescription = null
            )
        }
    }
}
