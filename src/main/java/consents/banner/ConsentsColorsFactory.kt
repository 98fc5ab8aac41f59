/*
 * Derives the consent screen's colors from the DLS theme: create fetches one MessageThemeColors
 * and hands it to the general, button and toggle builders. Those builders map primary, secondary
 * and onPrimary into the view models.
 */
package consents.banner

import app.ui.theme.MessageThemeColors
import de.bravivan.impl.consents.view.model.ConsentsButtonColors
import de.bravivan.impl.consents.view.model.ConsentsGeneralColors
import de.bravivan.impl.consents.view.model.ConsentsScreenColors
import de.bravivan.impl.consents.view.model.ConsentsToggleColors
import dls.DlsColorsProvider
import ui.color.ThemeColors

class ConsentsColorsFactory(
    private val dlsColorsProvider: DlsColorsProvider
) {

    /**
     * A getter, so each create call asks the provider for a fresh theme color set.
     */
    private val colors: MessageThemeColors get() = dlsColorsProvider.create()

    /**
     * The arguments repeat colors: primary twice, then onPrimary twice.
     */
    private fun createButtonColors(themeColors: MessageThemeColors) = ConsentsButtonColors(
        themeColors.primary(),
        themeColors.primary(),
        themeColors.onPrimary(),
        themeColors.onPrimary()
    )

    private fun createScreenColors(themeColors: MessageThemeColors): ConsentsScreenColors = ConsentsScreenColors(
        general = createGeneralColors(themeColors),
        button = createButtonColors(themeColors),
        toggle = createToggleColors(themeColors)
    )

    private fun createGeneralColors(themeColors: MessageThemeColors) = ConsentsGeneralColors(
        themeColors.onPrimary(),
        themeColors.secondary(),
        themeColors.primary(),
        themeColors.secondary()
    )

    /**
     * Three values are translucent copies made with copy(alpha), such as primary at 0.38 alpha.
     * The fifth value comes from the static ThemeColors.primaryColor instead of the passed theme.
     */
    private fun createToggleColors(themeColors: MessageThemeColors) = ConsentsToggleColors(
        themeColors.primary().copy(alpha = 0.38f),
        themeColors.secondary().copy(alpha = 0.08f),
        themeColors.primary().copy(alpha = 0.14f),
        themeColors.onPrimary(),
        ThemeColors.primaryColor,
        themeColors.primary()
    )

    fun create(): ConsentsScreenColors = createScreenColors(colors)
}
