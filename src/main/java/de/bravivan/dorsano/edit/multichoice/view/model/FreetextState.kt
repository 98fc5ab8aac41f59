/*
 * Tells whether the screen offers a freetext field. Only WithFreetext carries a value, a maximum
 * length and a review tag.
 */
package de.bravivan.dorsano.edit.multichoice.view.model

import de.bravivan.dorsano.core.view.model.ReviewTagUiState

sealed interface FreetextState {
    data object WithoutFreetext : FreetextState

    data class WithFreetext(
        val freetextValue: String?,
        val freetextMaxLength: Int,
        val reviewTagState: ReviewTagUiState
    ) : FreetextState
}
