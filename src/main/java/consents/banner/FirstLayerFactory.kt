package consents.banner

import L8.e0_2
import L8.h_2
import L8.i_2
import L8.j_2
import L8.o_2
import de.bravivan.impl.consents.view.model.ConsentsButtonColors
import de.bravivan.impl.consents.view.model.ConsentsScreenColors

class FirstLayerFactory(private val buttonFactory: ButtonFactory) {

    private fun createAcceptAllButton(colors: ConsentsButtonColors): i_2 {
        return buttonFactory.createButton(j_2.ACCEPT_ALL, colors)
    }

    /**
     * The result always has two groups; the second is never empty because the more button is
     * always added.
     */
    private fun createButtonGroup(colors: ConsentsButtonColors, showDenyAll: Boolean): h_2.b_2 {
        val acceptButtons = createAcceptAllList(colors)
        val remainingButtons = createButtonList(colors, showDenyAll = showDenyAll)

        // Accept-all button first, the remaining buttons as a separate group.
        return h_2.b_2(listOf(acceptButtons, remainingButtons))
    }

    private fun createAcceptAllList(colors: ConsentsButtonColors) = listOf(createAcceptAllButton(colors))

    private fun createDenyAllButton(colors: ConsentsButtonColors): i_2 {
        return buttonFactory.createButton(j_2.DENY_ALL, colors)
    }

    /**
     * Order is deny-all (only when shown) then more; with showDenyAll false the list holds just
     * the more button.
     */
    private fun createButtonList(colors: ConsentsButtonColors, showDenyAll: Boolean): List<i_2> {
        val buttons = mutableListOf<i_2>()

        if (showDenyAll) {
            buttons += createDenyAllButton(colors)
        }

        buttons += createMoreButton(colors)

        return buttons.toList()
    }

    private fun createMoreButton(colors: ConsentsButtonColors): i_2 {
        return buttonFactory.createButton(j_2.MORE, colors)
    }

    /**
     * The button group and background colour are the only parts set here; the three nulls are left
     * unset.
     */
    fun create(colors: ConsentsScreenColors, showDenyAll: Boolean): o_2 =
        o_2(
            e0_2.a_2,
            null,
            null,
            null,
            createButtonGroup(colors.button, showDenyAll = showDenyAll),
            colors.general.backgroundArgb
        )
}
