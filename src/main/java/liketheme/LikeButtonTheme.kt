package liketheme

import androidx.compose.runtime.Composable
import buttontheme.MatchingButtonTheme
import buttontheme.PrimaryButtonTheme
import ui.dls.buttons.ButtonIcon
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin

/** The look of the like buttons: the matching skin, the standard text and the 100 icon size. */
object LikeButtonTheme {
    /**
     * These are getters marked Composable, because the theme values are read inside a composition.
     */
    val skin: DlsButtonSkin
        @Composable
        get() = MatchingButtonTheme.skin1()

    /** Same as [skin]. */
    val colors: DlsButtonSkin
        @Composable
        get() = skin

    /**
     * Text at the 100 size, matching the icon size below.
     */
    val style: ButtonText
        @Composable
        get() = PrimaryButtonTheme.text100()

    /**
     * Icon at the 100 size, matching the text size.
     */
    val sizes: ButtonIcon
        @Composable
        get() = PrimaryButtonTheme.icon100()
}
