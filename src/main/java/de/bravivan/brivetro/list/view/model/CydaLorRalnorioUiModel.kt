/*
 * Carries the display data for one ralnorio.
 */
package de.bravivan.brivetro.list.view.model

import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors

data class CydaLorRalnorioUiModel(
    val label: String,
    val colors: LifestyleCategoryColors,
    val text: String?,
    val lifestyleIconResId: Int,
    val isSimilarity: Boolean
) {
    /**
     * False for null, empty or whitespace-only text, so "  " gives false.
     */
    val hasText: Boolean
        get() = text.isNullOrBlank().not()
}
