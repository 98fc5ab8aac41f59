/*
 * Renders a centred error card with a title, a body text and one text button. All three strings
 * are looked up through StringResources by CommonResources keys. The caller supplies only the
 * reload action, which the button runs on each click.
 */
package vallezo.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import vallezo.resources.CommonResources
import ui.buttons.TextButton
import ui.dls.buttons.ButtonSkinProvider
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsShapes
import app.ui.theme.DlsTypography
import ui.resources.StringResources
import ui.spacers.columnSpacerM
import ui.spacers.columnSpacerXl

@Composable
internal fun InvalidItem(
    modifier: Modifier = Modifier,
    onReloadClick: () -> Unit
) {
    // Clipping comes before background, so the fill follows the item shape. Padding comes last, so
    // it sits inside the filled area. The bottom padding uses a different token from the other
    // three sides.
    Column(
        modifier = modifier
            .clip(DlsShapes.itemShape())
            .background(DlsColor.main100())
            .fillMaxWidth()
            .padding(
                start = ComponentSizeTokens.componentSize32,
                end = ComponentSizeTokens.componentSize32,
                top = ComponentSizeTokens.componentSize32,
                bottom = ComponentSizeTokens.componentSizeLarge
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = StringResources.translate(CommonResources.invalidItemHeader),
            style = DlsTypography.titleStyle()
        )

        columnSpacerM()

        Text(
            text = StringResources.translate(CommonResources.invalidItemBody),
            style = DlsTypography.bodyStyle()
        )

        columnSpacerXl()

        // The button's skin and text styling come from ButtonSkinProvider, not from parameters.
        // The lambda wraps onReloadClick, so the callback is only invoked when the button is
        // clicked.
        TextButton(
            text = StringResources.translate(CommonResources.invalidItemCTA),
            buttonText = ButtonSkinProvider.getButtonText(),
            buttonSkin = ButtonSkinProvider.getButtonSkin(),
            onClick = { onReloadClick() }
        )
    }
}
