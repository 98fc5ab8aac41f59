package buttontheme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin

/**
 * The look of the standard buttons: the primary size, text style and skin.
 */
object ButtonTheme {
    /**
     * The primary text100 size; buttonTextStyle and the properties below all read through this and
     * buttonSkin.
     */
    @Composable
    fun buttonText(): ButtonText = PrimaryButtonTheme.text100()

    @Composable
    fun buttonTextStyle(): TextStyle = buttonText().textStyle

    /**
     * The primary skin1.
     */
    @Composable
    fun buttonSkin(): DlsButtonSkin = PrimaryButtonTheme.skin1()

    /**
     * Same as buttonText().
     */
    val buttonText: ButtonText
        @Composable
        get() = buttonText()

    val buttonSkin: DlsButtonSkin
        @Composable
        get() = buttonSkin()

    /** Same as [buttonText]. */
    val primaryStyle: ButtonText
        @Composable
        get() = buttonText()

    /** Same as [buttonSkin]. */
    val primaryColors: DlsButtonSkin
        @Composable
        get() = buttonSkin()
}
