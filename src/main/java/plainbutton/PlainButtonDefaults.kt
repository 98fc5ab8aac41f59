package plainbutton

import androidx.compose.runtime.Composable
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin
import uicomponents.plainbutton.theme.PlainButtonTheme

/** Plain button sizes and skins by button; see [PlainButtonTheme]. */
object PlainButtonDefaults {
    /**
     * Small means text size 075; it pairs with the skin4 colours below.
     */
    @Composable
    fun highlightSkin4SmallTextStyle(): ButtonText = PlainButtonTheme.text075Highlight()

    @Composable
    fun highlightSkin4SmallColors(): DlsButtonSkin = PlainButtonTheme.skin4()
}
