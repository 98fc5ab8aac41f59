package ui.dls.buttons

import androidx.compose.runtime.Composable
import buttontheme.PrimaryButtonTheme

/** The skin and size of the standard text buttons. */
object ButtonSkinProvider {
    /**
     * ButtonText.label takes its text style from this same configuration.
     */
    @Composable
    fun getButtonText(): ButtonText = PrimaryButtonTheme.text100()

    @Composable
    fun getButtonSkin(): DlsButtonSkin = PrimaryButtonTheme.skin1()
}
