/*
 * Turns a setting's selected values into one display string through the Translator. createLabel
 * first checks whether the selection counts as complete for the religion or ethnicity setting. It
 * then shows either that setting's all-label or the translated selections joined with commas.
 */
package app.translation.di

import app.resources.ids3.StringIds
import app.resources.ids3.ViewIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.searchsettings.core.domain.model.Ethnicity
import de.bravivan.searchsettings.core.domain.model.Religion

class IncomeLabelFactory(
    private val translator: Translator
) {
    // Predicate: are all selected values meaning "all options chosen"?
    private fun isAllSelected(type: Int, selected: List<Int>): Boolean =
        when (type) {
            // Counts list size, not distinct values: with 6 Religion entries, any 5 selected
            // values count as all.
            ViewIds.religionSetting -> selected.size >= Religion.values().size - 1
            ViewIds.ethnicitySetting -> selected.size >= Ethnicity.values().size - 1
            else -> false
        }

    // Translate and join display labels
    private fun joinTranslations(selected: List<Int>): String =
        selected
            .map { translator.getTranslation(it) }
            .filter { it.isNotEmpty() }
            .joinToString(", ")

    // Compute display text based on selection state
    private fun resolveText(
        selected: List<Int>,
        allSelected: Boolean,
        defaultStringRes: Int
    ): String =
        if (allSelected) {
            translator.getTranslation(defaultStringRes)
        } else {
            // Translations that come back empty are dropped, and an empty selection gives an empty
            // string.
            joinTranslations(selected)
        }

    // Get default label resource for a given view type
    private fun getDefaultStringRes(type: Int): Int =
        when (type) {
            ViewIds.ethnicitySetting -> StringIds.allEthnicitiesLabel
            ViewIds.religionSetting -> StringIds.allReligionsLabel
            else -> StringIds.allSelectedLabel
        }

    // Public entry point
    fun createLabel(type: Int, selectedValues: List<Int>): String {
        // The default resource is looked up every time, because resolveText chooses between it and
        // the joined labels.
        val allSelected = isAllSelected(type, selectedValues)
        val defaultRes = getDefaultStringRes(type)
        return resolveText(selectedValues, allSelected, defaultRes)
    }
}
