package plainicons

import androidx.compose.runtime.Composable
import buttons.AlertButtonSkins
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin
import uicomponents.plainbutton.theme.PlainButtonTheme

/**
 * The parts of the plain highlight text button views: the highlight text at each size, and the
 * plain skins.
 */
object PlainIcons {
    /**
     * Normal is text size 100 and small 075, both highlight.
     */
    @Composable
    fun normalStart(): ButtonText = PlainButtonTheme.text100Highlight()

    @Composable
    fun smallStart(): ButtonText = PlainButtonTheme.text075Highlight()

    /**
     * The mini size comes from AlertButtonSkins, not PlainButtonTheme like the others.
     */
    @Composable
    fun miniStart(): ButtonText = AlertButtonSkins.text050()

    @Composable
    fun endIcon(): DlsButtonSkin = PlainButtonTheme.skin1()

    @Composable
    fun miniEnd(): DlsButtonSkin = PlainButtonTheme.skin2()

    @Composable
    fun skin3SmallEnd(): DlsButtonSkin = PlainButtonTheme.skin3()
}
