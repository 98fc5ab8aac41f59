package outlineicons

import androidx.compose.runtime.Composable
import buttons.AlertButtonSkins
import buttontheme.PrimaryButtonTheme
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin

/**
 * The parts of the outline text button views: the normal or small size, and the light outline
 * skin.
 */
object OutlineIcons {
    /**
     * Must be called during composition. normalStart and smallStart differ only in text size:
     * text100 against text075.
     */
    @Composable
    fun normalStart(): ButtonText = PrimaryButtonTheme.text100()

    @Composable
    fun smallStart(): ButtonText = PrimaryButtonTheme.text075()

    /**
     * The skin comes from AlertButtonSkins, not from PrimaryButtonTheme like the two text sizes.
     */
    @Composable
    fun endIcon(): DlsButtonSkin = AlertButtonSkins.outline2()
}
