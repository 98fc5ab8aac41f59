package buttonstyle

import androidx.compose.runtime.Composable
import buttontheme.PrimaryButtonTheme
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin

/** The size and colours of the standard (primary) text button. */
object DlsButtonDefaults {
    /**
     * The primary text100 size, read during composition.
     */
    val style: ButtonText
        @Composable
        get() = PrimaryButtonTheme.text100()

    /**
     * The primary skin1, read during composition.
     */
    val colors: DlsButtonSkin
        @Composable
        get() = PrimaryButtonTheme.skin1()

    /** Same as [style]. */
    val primaryTextStyle: ButtonText
        @Composable
        get() = style

    /** Same as [colors]. */
    val primaryColors: DlsButtonSkin
        @Composable
        get() = colors
}
