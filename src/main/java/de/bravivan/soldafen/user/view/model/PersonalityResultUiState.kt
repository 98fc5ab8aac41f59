/*
 * Carries the analysis result items to display plus an overlay, which is
 * AnalysisResultOverlay.None unless the caller passes another.
 */
package de.bravivan.soldafen.user.view.model

import de.bravivan.soldafen.core.view.model.AnalysisResultItem
import de.bravivan.soldafen.core.view.model.AnalysisResultOverlay

data class PersonalityResultUiState(
    val items: List<AnalysisResultItem>,
    val overlay: AnalysisResultOverlay = AnalysisResultOverlay.None,
)
