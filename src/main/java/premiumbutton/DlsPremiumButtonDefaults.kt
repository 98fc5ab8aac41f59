package premiumbutton

import androidx.compose.runtime.Composable
import premium.theme.PremiumButtonTheme
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonSkin

/** The skin and size of the premium buttons; see premium.theme.PremiumButtonTheme. */
object DlsPremiumButtonDefaults {
    val skin: DlsButtonSkin
        @Composable
        get() = PremiumButtonTheme.skin1()

    /**
     * skin gives skin1 and theme the text100 size, the same as PremiumButtonDefaults.colors and
     * normalTextStyle.
     */
    val theme: ButtonText
        @Composable
        get() = PremiumButtonTheme.text100()
}
