package premium.theme

import androidx.compose.runtime.Composable
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin

/**
 * The premium buttons' sizes and skins under the names their callers use; see [PremiumButton].
 */
object PremiumButtonTheme {
    /**
     * Returns the object itself; every member below reads PremiumButton.
     */
    val instance: PremiumButtonTheme get() = this

    /**
     * buttonStyle, colors, premium, skin and skin1 all give skin1; only skin2 differs.
     */
    val buttonStyle: DlsButtonSkin
        @Composable
        get() = PremiumButton.skin1()

    val colors: DlsButtonSkin
        @Composable
        get() = PremiumButton.skin1()

    val premium: DlsButtonSkin
        @Composable
        get() = PremiumButton.skin1()

    @Composable
    fun skin(): DlsButtonSkin = PremiumButton.skin1()

    val skin1: DlsButtonSkin
        @Composable
        get() = PremiumButton.skin1()

    @JvmName("skin1Value")
    @Composable
    fun skin1(): DlsButtonSkin = PremiumButton.skin1()

    val skin2: DlsButtonSkin
        @Composable
        get() = PremiumButton.skin2()

    @JvmName("skin2Value")
    @Composable
    fun skin2(): DlsButtonSkin = PremiumButton.skin2()

    /**
     * Every text member here gives text100; this object offers no other text size.
     */
    val style: ButtonText
        @Composable
        get() = PremiumButton.text100()

    val text100: ButtonText
        @Composable
        get() = PremiumButton.text100()

    @JvmName("text100Value")
    @Composable
    fun text100(): ButtonText = PremiumButton.text100()

    val textButtonSize: ButtonText
        @Composable
        get() = PremiumButton.text100()

    val textStyle: ButtonText
        @Composable
        get() = PremiumButton.text100()

    @JvmName("textStyleValue")
    @Composable
    fun textStyle(): ButtonText = PremiumButton.text100()
}
