package buttonstyle

import androidx.compose.runtime.Composable
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin
import uicomponents.plainbutton.theme.PlainButtonTheme

/** The text-only (plain) button of dialogs: its size and its colours. */
object DlsButtonStyles {
    /**
     * The plain button's default text100 size.
     */
    @Composable
    fun textButton(): ButtonText = PlainButtonTheme.text100Default()

    /**
     * The plain button's skin1.
     */
    @Composable
    fun textButtonColors(): DlsButtonSkin = PlainButtonTheme.skin1()
}
