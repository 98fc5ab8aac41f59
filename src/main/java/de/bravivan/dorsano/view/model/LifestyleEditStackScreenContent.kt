/*
 * Immutable screen state for the lifestyle edit stack. Only headline and color are required;
 * search results and input text default to empty, and the three flags default to false.
 */
package de.bravivan.dorsano.view.model

import androidx.compose.ui.graphics.Color
import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel

data class LifestyleEditStackScreenContent(
    val headline: String,
    val color: Color,
    val searchInputResult: List<SolriLorUiModel.EditSolriLor> = emptyList(),
    val inputText: String = "",
    val shouldShowSearchField: Boolean = false,
    val isLoading: Boolean = false,
    val shouldShowSuggestion: Boolean = false,
)
