/*
 * Builds ButtonSettings for banner buttons: createButton gives ACCEPT_ALL the primary colors and
 * every other ButtonType the secondary colors. Both paths share the typeface, the text size and
 * the final constructor value 24.
 */
package consents.banner

import app.alignment.ButtonSettings
import app.alignment.ButtonType
import android.graphics.Typeface
import app.android.util.ResourceReader
import de.bravivan.impl.consents.view.model.ConsentsButtonColors
import dls.DlsFontProvider
import fonts.FontResourceIds
import theme.ShadeColor

class ButtonFactory(
    private val resourcesWrapper: ResourceReader,
    private val dlsFontProvider: DlsFontProvider
) {

    /**
     * A getter, so each access reads the current ShadeColor.F075Highlight text style instead of a
     * size captured at construction.
     */
    private val textSize: Float
        get() = dlsFontProvider.getTextStyle(ShadeColor.F075Highlight).fontSize.value

    private fun createPrimaryButton(buttonType: ButtonType, colors: ConsentsButtonColors): ButtonSettings {
        // The pair destructures as (background, label), but the constructor below takes label
        // before background, so keep the argument order when editing.
        val (backgroundColorArgb, labelColorArgb) = with(colors) { primaryBackgroundArgb to primaryLabelArgb }

        return ButtonSettings(
            buttonType,
            loadTypeface(),
            textSize,
            labelColorArgb,
            backgroundColorArgb,
            24
        )
    }

    private fun createSecondaryButton(buttonType: ButtonType, colors: ConsentsButtonColors): ButtonSettings {
        val (backgroundColorArgb, labelColorArgb) = with(colors) { secondaryBackgroundArgb to secondaryLabelArgb }

        return ButtonSettings(
            buttonType,
            loadTypeface(),
            textSize,
            labelColorArgb,
            backgroundColorArgb,
            24
        )
    }

    private fun loadTypeface(): Typeface = resourcesWrapper.getFontResource(FontResourceIds.regular)

    /**
     * Example: ButtonType.DENY_ALL falls to the else branch and gets secondaryBackgroundArgb and
     * secondaryLabelArgb.
     */
    fun createButton(buttonType: ButtonType, colors: ConsentsButtonColors) =
        when (buttonType) {
            ButtonType.ACCEPT_ALL -> createPrimaryButton(buttonType, colors)
            else -> createSecondaryButton(buttonType, colors)
        }
}
