package alerticons

import androidx.compose.runtime.Composable
import buttons.AlertButtonSkins
import buttontheme.PrimaryButtonTheme
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin

/**
 * The parts of the alert text button views: the size they start from and the alert skin they end
 * with.
 */
object AlertIcons {
    /**
     * Returns the text-100 size of the primary button theme, not an icon.
     */
    @Composable
    fun startIcon(): ButtonText = PrimaryButtonTheme.text100()

    /**
     * Info and success differ only in the alert skin returned.
     */
    @Composable
    fun infoEndIcon(): DlsButtonSkin = AlertButtonSkins.info()

    @Composable
    fun successEndIcon(): DlsButtonSkin = AlertButtonSkins.success()
}
