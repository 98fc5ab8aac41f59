package premiumbutton

import androidx.compose.runtime.Composable
import premium.theme.PremiumButton
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin

/** Premium button sizes and skin; see [PremiumButton]. */
object PremiumButtonDefaults {
    @Composable
    fun normalTextStyle(): ButtonText = PremiumButton.text100()

    /**
     * Small is text size 075; PremiumButtonTheme has no 075 entry, so this reads PremiumButton
     * directly.
     */
    @Composable
    fun smallTextStyle(): ButtonText = PremiumButton.text075()

    @Composable
    fun colors(): DlsButtonSkin = PremiumButton.skin1()
}
