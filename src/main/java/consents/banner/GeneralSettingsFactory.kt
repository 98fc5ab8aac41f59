/*
 * Maps the screen colors into GeneralStyleSettings. Text, link and tab colors come from the
 * general colors, the toggle styling comes from ToggleFactory, and isFullSettings passes straight
 * through.
 */
package consents.banner

import app.alignment.ToggleStyleSettings
import app.alignment.GeneralStyleSettings
import de.bravivan.impl.consents.view.model.ConsentsScreenColors
import de.bravivan.impl.consents.view.model.ConsentsToggleColors

class GeneralSettingsFactory(
    private val toggleFactory: ToggleFactory
) {

    private fun createToggle(colors: ConsentsToggleColors): ToggleStyleSettings {
        return toggleFactory.create(colors)
    }

    fun create(colors: ConsentsScreenColors, isFullSettings: Boolean): GeneralStyleSettings {
        val toggle = createToggle(colors.toggle)
        val linkTextColorArgb = colors.general.linkTextColorArgb
        val textColorArgb = colors.general.textColorArgb
        val tabTextColorArgb = colors.general.tabTextColorArgb
        val backgroundArgb = colors.general.backgroundArgb
        // The secondary and dialog backgrounds both reuse general.backgroundArgb, so all three
        // backgrounds share one color. The constructor below is positional, so its argument order
        // must match.
        val secondaryBackgroundArgb = colors.general.backgroundArgb
        val dialogBackgroundArgb = colors.general.backgroundArgb

        return GeneralStyleSettings(
            textColorArgb,
            backgroundArgb,
            secondaryBackgroundArgb,
            linkTextColorArgb,
            tabTextColorArgb,
            null,
            toggle,
            null,
            null,
            null,
            isFullSettings,
            dialogBackgroundArgb
        )
    }
}
