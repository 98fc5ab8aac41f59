package buttontheme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.ui.theme.DlsFont
import ui.dls.buttons.ButtonText
import ui.dls.buttons.DlsButtonElevations
import ui.dls.buttons.DlsButtonSkin
import ui.dls.buttons.DlsTextButton

/**
 * The matching button's skin comes from the primary theme, so a change to PrimaryButtonTheme.skin4
 * restyles this button as well.
 */
object MatchingButtonTheme {

    @Composable
    fun skin1(): DlsButtonSkin = PrimaryButtonTheme.skin4()

    /**
     * Text button style for the matching button in the "text-100" size.
     */
    @Composable
    fun text100(): ButtonText {
        val elevation = DlsButtonElevations.noElevation()
        val textStyle = DlsFont.f200Default()
        // Vertical padding comes from borderWidth, so it is 2dp; horizontal padding is 8dp.
        val contentPadding: PaddingValues = PaddingValues(
            horizontal = ButtonDimens.spacingMedium,
            vertical = ButtonDimens.borderWidth,
        )
        // Minimum size is 32dp wide by 20dp tall, taken from the icon tokens, and the icon itself
        // is 4dp from spacingSmall. Editing those tokens changes this layout.
        val minWidth = ButtonDimens.iconSize
        val minHeight = ButtonDimens.iconSmallSize
        val iconSize = ButtonDimens.spacingSmall

        return DlsTextButton(
            elevation = elevation,
            textStyle = textStyle,
            contentPadding = contentPadding,
            minWidth = minWidth,
            minHeight = minHeight,
            iconSize = iconSize,
        )
    }

    /** The size of the matching button; same as [text100]. */
    val iconStyle: ButtonText
        @Composable
        get() = text100()

    /** The colours of the matching button; same as [skin1]. */
    val colorStyle: DlsButtonSkin
        @Composable
        get() = skin1()
}
