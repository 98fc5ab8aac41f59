/*
 * Describes the overlay state for analysis results: either None, or an InfoDialog carrying a
 * headline and description text.
 */
package de.bravivan.soldafen.core.view.model

sealed interface AnalysisResultOverlay {

    data object None : AnalysisResultOverlay

    data class InfoDialog(
        val headline: String,
        val description: String
    ) : AnalysisResultOverlay
}
