/*
 * Builds the second-layer style: an accept-all row above a row of an optional deny-all button and
 * a save button, plus the isUnderReviewLayer flag. All buttons come from ButtonFactory, so only
 * ACCEPT_ALL gets primary colors.
 */
package consents.banner

import app.alignment.SecondLayerStyleSettings
import app.alignment.ButtonLayout
import app.alignment.ButtonSettings
import app.alignment.ButtonType
import de.bravivan.impl.consents.view.model.ConsentsButtonColors

class SecondLayerFactory(private val buttonFactory: ButtonFactory) {

    private fun createAcceptAllButton(colors: ConsentsButtonColors): ButtonSettings {
        return buttonFactory.createButton(ButtonType.ACCEPT_ALL, colors)
    }

    private fun createAcceptAllList(colors: ConsentsButtonColors) =
        listOf(createAcceptAllButton(colors))

    private fun createDenyAllButton(colors: ConsentsButtonColors): ButtonSettings {
        return buttonFactory.createButton(ButtonType.DENY_ALL, colors)
    }

    private fun createSaveButton(colors: ConsentsButtonColors): ButtonSettings {
        return buttonFactory.createButton(ButtonType.SAVE, colors)
    }

    private fun createButtonGroup(colors: ConsentsButtonColors, showDenyAll: Boolean): ButtonLayout.Grid {
        val acceptButtons = createAcceptAllList(colors)
        val reviewButtons = createButtonList(colors, showDenyAll)

        // Accept-all button first, the remaining buttons as a separate group.
        return ButtonLayout.Grid(
            listOf(acceptButtons, reviewButtons)
        )
    }

    /**
     * Mirrors the first layer's list with SAVE in place of MORE. showDenyAll true gives [DENY_ALL,
     * SAVE] and false gives [SAVE]; toList returns a read-only copy.
     */
    private fun createButtonList(colors: ConsentsButtonColors, showDenyAll: Boolean): List<ButtonSettings> {
        val secondaryButtons = mutableListOf<ButtonSettings>()

        if (showDenyAll) {
            secondaryButtons += createDenyAllButton(colors)
        }

        secondaryButtons += createSaveButton(colors)
        return secondaryButtons.toList()
    }

    /**
     * isUnderReviewLayer is stored as given. BannerSettingsFactory passes the negation of
     * isFullSettings, so isFullSettings false yields true here.
     */
    fun create(colors: ConsentsButtonColors, isUnderReviewLayer: Boolean, showDenyAll: Boolean): SecondLayerStyleSettings = SecondLayerStyleSettings(
        createButtonGroup(colors, showDenyAll),
        isUnderReviewLayer
    )
}
