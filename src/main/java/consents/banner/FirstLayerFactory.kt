/*
 * Builds the first banner layer's style. create puts a two-row button grid and the general
 * background color into FirstLayerStyleSettings with LayoutConfig.Full. Every button comes from
 * the shared ButtonFactory, so their colors follow its ACCEPT_ALL versus other-type rule.
 */
package consents.banner

import app.alignment.FirstLayerStyleSettings
import app.alignment.ButtonLayout
import app.alignment.ButtonSettings
import app.alignment.ButtonType
import app.alignment.LayoutConfig
import de.bravivan.impl.consents.view.model.ConsentsButtonColors
import de.bravivan.impl.consents.view.model.ConsentsScreenColors

class FirstLayerFactory(private val buttonFactory: ButtonFactory) {

    private fun createAcceptAllButton(colors: ConsentsButtonColors): ButtonSettings {
        return buttonFactory.createButton(ButtonType.ACCEPT_ALL, colors)
    }

    private fun createButtonGroup(colors: ConsentsButtonColors, showDenyAll: Boolean): ButtonLayout.Grid {
        val acceptButtons = createAcceptAllList(colors)
        val remainingButtons = createButtonList(colors, showDenyAll = showDenyAll)

        // Accept-all button first, the remaining buttons as a separate group.
        return ButtonLayout.Grid(listOf(acceptButtons, remainingButtons))
    }

    private fun createAcceptAllList(colors: ConsentsButtonColors) = listOf(createAcceptAllButton(colors))

    private fun createDenyAllButton(colors: ConsentsButtonColors): ButtonSettings {
        return buttonFactory.createButton(ButtonType.DENY_ALL, colors)
    }

    /**
     * Returns a read-only copy. With showDenyAll true the list is [DENY_ALL, MORE], otherwise just
     * [MORE], so MORE is always last.
     */
    private fun createButtonList(colors: ConsentsButtonColors, showDenyAll: Boolean): List<ButtonSettings> {
        val buttons = mutableListOf<ButtonSettings>()

        if (showDenyAll) {
            buttons += createDenyAllButton(colors)
        }

        buttons += createMoreButton(colors)

        return buttons.toList()
    }

    private fun createMoreButton(colors: ConsentsButtonColors): ButtonSettings {
        return buttonFactory.createButton(ButtonType.MORE, colors)
    }

    /**
     * Only colors.button reaches the buttons, and of the general colors only backgroundArgb is
     * used. The three nulls are positional, so argument order must follow the constructor.
     */
    fun create(colors: ConsentsScreenColors, showDenyAll: Boolean): FirstLayerStyleSettings =
        FirstLayerStyleSettings(
            LayoutConfig.Full,
            null,
            null,
            null,
            createButtonGroup(colors.button, showDenyAll = showDenyAll),
            colors.general.backgroundArgb
        )
}
