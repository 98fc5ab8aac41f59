package ui.dls.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import buttontheme.PrimaryButtonTheme

/**
 * Style of a button to be used by the Dls button styles.
 *
 */
@Stable
interface DlsButtonSkin {
    /**
     * Represents the content color passed for the button's text label.
     *
     * @param enabled Whether the button is enabled or not.
     */
    @Composable
    fun contentColor(enabled: Boolean): State<Color>

    /**
     * Represents the content brush for the button.
     *
     * @param enabled Whether the button is enabled or not.
     */
    @Composable
    fun contentBrush(enabled: Boolean): State<Brush>


    /**
     * Represents the background brush for the button.
     *
     * @param enabled Whether the button is enabled or not.
     */
    @Composable
    fun backgroundBrush(enabled: Boolean): State<Brush>

    /**
     * Represents the border stroke of the button.
     *
     * @param enabled Whether the button is enabled or not.
     */
    @Composable
    fun borderStroke(enabled: Boolean): State<BorderStroke?>

    /**
     * Returns whether the skin is enabled or not.
     */
    fun isEnabled(): Boolean

    /** The skins and sizes that callers take from the skin type itself. */
    companion object {
        /** The skin of the unlock call to action: the primary skin. */
        val unlock: DlsButtonSkin
            @Composable
            get() = PrimaryButtonTheme.skin1()

        /** The skin of neutral actions such as remove: dark background, light content. */
        val neutral: DlsButtonSkin
            @Composable
            get() = PrimaryButtonTheme.skin3()

        /** The icon size of small icon buttons. */
        val iconButtonSize: ButtonIcon
            @Composable
            get() = PrimaryButtonTheme.icon075()

        @Composable
        fun buttonText(): ButtonText = PrimaryButtonTheme.text100()

        @Composable
        fun skin(): DlsButtonSkin = PrimaryButtonTheme.skin1()
    }
}
