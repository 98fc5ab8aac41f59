package ui.dls.buttons

import buttontheme.PrimaryButtonTheme
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.dls.elevation.Shadow

object DlsButtonDefaults {

    /**
     * Minimum touch sizes; the large size of 48dp is the same as the usual minimum touch target on
     * Android.
     */
    private val LargeMinSize = 48.dp
    private val MediumMinSize = 36.dp
    private val SmallMinSize = 32.dp

    /**
     * Small and medium icons are both 20dp and differ only in padding and minimum size.
     */
    private val LargeIconSize = 28.dp
    private val MediumIconSize = 20.dp
    private val SmallIconSize = 20.dp
    private val LargeIconPadding = 10.dp
    private val MediumIconPadding = 8.dp
    private val SmallIconPadding = 6.dp

    // Text Button
    private val LargeTextButtonHeight = 18.dp
    /**
     * These become the minimum height of text buttons, separate from the minimum width.
     */
    private val MediumTextButtonHeight = 12.dp
    private val SmallTextButtonHeight = 12.dp

    private val MiniIconPadding = 5.dp
    private val MiniTextButtonPadding = 6.dp
    private val TextButtonElevation = 6.dp

    private val MiniTextHorizontalPadding = 20.dp
    private val MiniTextVerticalPadding = 13.dp
    private val MediumTextHorizontalPadding = 16.dp
    /**
     * Fractional vertical paddings let the padding plus the text line height come out on a whole
     * size.
     */
    private val MediumTextVerticalPadding = 9.5.dp
    private val LargeTextHorizontalPadding = 14.dp
    private val LargeTextVerticalPadding = 7.5.dp

    /**
     * A small configuration for Dls buttons.
     */
    fun smallIconButton(
        elevation: Shadow?,
    ): ButtonIcon {
        // Padding applies on all four sides; for example 20dp icon plus 6dp on each side gives
        // 32dp, equal to SmallMinSize.
        return DlsIconButton(
            elevation,
            contentPadding = PaddingValues(SmallIconPadding),
            minSize = SmallMinSize,
            iconSize = SmallIconSize
        )
    }

    /**
     * A medium configuration for Dls buttons.
     */
    fun mediumIconButton(
        elevation: Shadow?,
    ): ButtonIcon {
        return DlsIconButton(
            elevation,
            contentPadding = PaddingValues(MediumIconPadding),
            minSize = MediumMinSize,
            iconSize = MediumIconSize
        )
    }

    /**
     * A large configuration for Dls buttons.
     */
    fun largeIconButton(
        elevation: Shadow?,
    ): ButtonIcon {
        return DlsIconButton(
            elevation,
            contentPadding = PaddingValues(LargeIconPadding),
            minSize = LargeMinSize,
            iconSize = LargeIconSize
        )
    }

    /**
     * The default icon size takes the TextButtonElevation value (6dp); the size pairing is small
     * width with small height.
     */
    fun textButton(
        elevation: Shadow?,
        textStyle: TextStyle,
        iconSize: Dp = TextButtonElevation,
        contentPadding: PaddingValues = PaddingValues(
            horizontal = LargeTextHorizontalPadding,
            vertical = LargeTextVerticalPadding
        ),
    ): ButtonText {
        return DlsTextButton(
            elevation,
            textStyle,
            contentPadding,
            SmallMinSize,
            SmallTextButtonHeight,
            iconSize,
        )
    }

    /**
     * The default icon size takes the MiniTextButtonPadding value (6dp).
     */
    fun mediumTextButton(
        elevation: Shadow?,
        textStyle: TextStyle,
        iconSize: Dp = MiniTextButtonPadding,
        // The outline width that outlined skins draw with; the button size does not depend on it.
        strokeWidth: Dp = 0.dp,
    ): ButtonText {
        return DlsTextButton(
            elevation,
            textStyle,
            PaddingValues(horizontal = MediumTextHorizontalPadding, vertical = MediumTextVerticalPadding),
            MediumMinSize,
            MediumTextButtonHeight,
            iconSize,
        )
    }

    /**
     * Uses the Mini paddings (20dp by 13dp) with the large minimum size; the default icon size is
     * MiniIconPadding, 5dp.
     */
    fun largeTextButton(
        elevation: Shadow?,
        textStyle: TextStyle,
        iconSize: Dp = MiniIconPadding,
        // The outline width that outlined skins draw with; the button size does not depend on it.
        strokeWidth: Dp = 0.dp,
    ): ButtonText {
        return DlsTextButton(
            elevation,
            textStyle,
            PaddingValues(horizontal = MiniTextHorizontalPadding, vertical = MiniTextVerticalPadding),
            LargeMinSize,
            LargeTextButtonHeight,
            iconSize,
        )
    }

    /** Same as [textButton]: the mini text button. */
    fun miniTextButton(elevation: Shadow?, textStyle: TextStyle): ButtonText = textButton(elevation, textStyle)

    /** Same as [mediumTextButton]: the small text button. */
    fun smallTextButton(elevation: Shadow?, textStyle: TextStyle): ButtonText = mediumTextButton(elevation, textStyle)

    /** Same as [largeTextButton]: the normal text button. */
    fun normalTextButton(elevation: Shadow?, textStyle: TextStyle): ButtonText = largeTextButton(elevation, textStyle)

    /** The text style of the standard text buttons. */
    val textButtonStyle: TextStyle
        @Composable
        get() = PrimaryButtonTheme.text100().textStyle

    /** The skin of the standard text buttons. */
    val textButtonSkin: DlsButtonSkin
        @Composable
        get() = PrimaryButtonTheme.skin1()
}
