package consents.banner

import L8.S_2
import L8.p_2
import de.bravivan.impl.consents.view.model.ConsentsScreenColors
import de.bravivan.impl.consents.view.model.ConsentsToggleColors

class GeneralSettingsFactory(
    private val toggleFactory: ToggleFactory
) {

    private fun createToggle(colors: ConsentsToggleColors): S_2 {
        return toggleFactory.create(colors)
    }

    /**
     * The secondary and dialog backgrounds reuse the general background, so all three surfaces
     * share one colour.
     */
    fun create(colors: ConsentsScreenColors, isFullSettings: Boolean): p_2 {
        val toggle = createToggle(colors.toggle)
        val linkTextColorArgb = colors.general.linkTextColorArgb
        val textColorArgb = colors.general.textColorArgb
        val tabTextColorArgb = colors.general.tabTextColorArgb
        val backgroundArgb = colors.general.backgroundArgb
        val secondaryBackgroundArgb = colors.general.backgroundArgb
        val dialogBackgroundArgb = colors.general.backgroundArgb

        return p_2(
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
