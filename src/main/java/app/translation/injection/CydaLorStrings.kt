/*
 * Picks the highlights headline text from how many highlights are selected and how many remain
 * available, passing both counts to the translator as arguments.
 */
package app.translation.injection

import app.resources.ids9.StringIds
import de.bravivan.contract.translation.domain.Translator

class CydaLorStrings(
    private val translator: Translator,
) {
    fun resolveText(
        highlightsCount: Int,
        availableHighlights: Int,
    ): String = when {
        // A zero selected count wins over any available count, so (0, 2) yields the plain headline
        // with no arguments.
        highlightsCount == 0 -> translator.getTranslation(StringIds.MY_LIFESTYLE_HIGHLIGHTS_HEADLINE)
        availableHighlights == 0 -> translator.getTranslation(
            StringIds.LIFESTYLE_HIGHLIGHTS_SELECTED_PROMOTION,
            highlightsCount,
            availableHighlights,
        )

        else -> translator.getTranslation(
            StringIds.LIFESTYLE_HIGHLIGHTS_SELECTED_NO_PROMOTION,
            highlightsCount,
            availableHighlights,
        )
    }
}
