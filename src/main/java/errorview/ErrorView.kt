package errorview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont
import ui.buttons.TextButton
import ui.dls.buttons.DlsButtonSkin

/**
 * Full-width error state: a centred title and subtitle above a single retry button.
 */
@Composable
fun ErrorView(
    title: String,
    subtitle: String,
    buttonText: String,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
) {
    // The caller's modifier is applied before fillMaxWidth. Filling the width lets the centred
    // texts wrap and centre across the whole space.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize16),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = title, textAlign = TextAlign.Center, style = DlsFont.f100Highlight())
        Text(text = subtitle, textAlign = TextAlign.Center, style = DlsFont.f100Default())
        // The positional argument is the label. The named buttonText comes from the skin, not from
        // this function's buttonText.
        TextButton(
            buttonText,
            buttonText = DlsButtonSkin.buttonText(),
            skin = DlsButtonSkin.skin(),
            onClick = onButtonClick,
        )
    }
}
