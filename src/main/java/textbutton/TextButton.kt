package textbutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import buttons.AlertButtonSkins
import buttons.DlsButtonStyle
import buttontheme.PrimaryButtonTheme
import premium.theme.PremiumButton
import ui.dls.buttons.DefaultDlsButtonSkin
import ui.dls.buttons.DlsButtonSkin
import uicomponents.plainbutton.theme.PlainButtonTheme

/** The text button view drawn in a [TextButtonStyle]; see buttons.AlertIconButtonBase. */
typealias TextButton = buttons.AlertIconButtonBase

/**
 * Styles of the plain, premium and Facebook text button views: normal buttons take the 100 size,
 * small ones the 075 size and mini ones the 050 size.
 */
object TextButtonStyle {
    /**
     * Each style is given lambdas, so the composable theme calls are not made when this object
     * loads, only when a lambda is invoked.
     */
    val PLAIN_SKIN_1_NORMAL: DlsButtonStyle = DlsButtonStyle.Text({ PlainButtonTheme.text100Default() }, { PlainButtonTheme.skin1() })
    val PLAIN_SKIN_1_SMALL: DlsButtonStyle = DlsButtonStyle.Text({ PlainButtonTheme.text075Default() }, { PlainButtonTheme.skin1() })
    /**
     * The mini size takes its text style from AlertButtonSkins, not from PlainButtonTheme.
     */
    val PLAIN_SKIN_2_MINI: DlsButtonStyle = DlsButtonStyle.Text({ AlertButtonSkins.text050() }, { PlainButtonTheme.skin2() })
    val PLAIN_SKIN_2_NORMAL: DlsButtonStyle = DlsButtonStyle.Text({ PlainButtonTheme.text100Default() }, { PlainButtonTheme.skin2() })
    val PLAIN_SKIN_2_SMALL: DlsButtonStyle = DlsButtonStyle.Text({ PlainButtonTheme.text075Default() }, { PlainButtonTheme.skin2() })
    val PLAIN_SKIN_3_SMALL: DlsButtonStyle = DlsButtonStyle.Text({ PlainButtonTheme.text075Default() }, { PlainButtonTheme.skin3() })
    val PLAIN_SKIN_4_NORMAL: DlsButtonStyle = DlsButtonStyle.Text({ PlainButtonTheme.text100Default() }, { PlainButtonTheme.skin4() })
    val PLAIN_SKIN_4_SMALL: DlsButtonStyle = DlsButtonStyle.Text({ PlainButtonTheme.text075Default() }, { PlainButtonTheme.skin4() })
    val PREMIUM_SKIN_2_NORMAL: DlsButtonStyle = DlsButtonStyle.Text({ PremiumButton.text100() }, { PremiumButton.skin2() })
    /**
     * Facebook uses the primary 100 text style with a fixed skin of its own instead of a theme
     * skin.
     */
    val FACEBOOK: DlsButtonStyle = DlsButtonStyle.Text({ PrimaryButtonTheme.text100() }, { facebookSkin() })

    /** Facebook blue with white text. */
    @Composable
    private fun facebookSkin(): DlsButtonSkin = DefaultDlsButtonSkin(
        backgroundBrush = SolidColor(FacebookBlue),
        disabledBackgroundBrush = SolidColor(FacebookBlue.copy(alpha = 0.3f)),
        contentColor = Color.White,
        disabledContentColor = Color.White.copy(alpha = 0.6f),
    )

    /**
     * The 0xFF alpha byte makes this colour opaque. It is declared after FACEBOOK but read only
     * when facebookSkin runs; calling that skin while the object is still initialising would read
     * it before it is set.
     */
    private val FacebookBlue = Color(0xFF1877F2)
}
