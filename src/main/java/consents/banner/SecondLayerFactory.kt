package consents.banner

import L8.M_2
import L8.h_2
import L8.i_2
import L8.j_2
import de.bravivan.impl.consents.view.model.ConsentsButtonColors

class SecondLayerFactory(private val buttonFactory: ButtonFactory) {

    private fun createAcceptAllButton(colors: ConsentsButtonColors): i_2 {
        return buttonFactory.createButton(j_2.ACCEPT_ALL, colors)
    }

    private fun createAcceptAllList(colors: ConsentsButtonColors) =
        listOf(createAcceptAllButton(colors))

    private fun createDenyAllButton(colors: ConsentsButtonColors): i_2 {
        return buttonFactory.createButton(j_2.DENY_ALL, colors)
    }

    private fun createSaveButton(colors: ConsentsButtonColors): i_2 {
        return buttonFactory.createButton(j_2.SAVE, colors)
    }

    /**
     * The second group always holds at least the save button, so neither group is ever empty.
     */
    private fun createButtonGroup(colors: ConsentsButtonColors, showDenyAll: Boolean): h_2.b_2 {
        val acceptButtons = createAcceptAllList(colors)
        val reviewButtons = createButtonList(colors, showDenyAll)

        // Accept-all button first, the remaining buttons as a separate group.
        return h_2.b_2(
            listOf(acceptButtons, reviewButtons)
        )
    }

    /**
     * Order is deny-all (only when shown) then save; with showDenyAll false the list holds just
     * the save button.
     */
    private fun createButtonList(colors: ConsentsButtonColors, showDenyAll: Boolean): List<i_2> {
        val secondaryButtons = mutableListOf<i_2>()

        if (showDenyAll) {
            secondaryButtons += createDenyAllButton(colors)
        }

        secondaryButtons += createSaveButton(colors)
        return secondaryButtons.toList()
    }

    /**
     * isUnderReviewLayer arrives already inverted from the full-settings flag by
     * BannerSettingsFactory.
     */
    fun create(colors: ConsentsButtonColors, isUnderReviewLayer: Boolean, showDenyAll: Boolean): M_2 = M_2(
        createButtonGroup(colors, showDenyAll),
        isUnderReviewLayer
    )
}
