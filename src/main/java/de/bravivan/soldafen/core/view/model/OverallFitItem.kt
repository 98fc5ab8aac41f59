/*
 * Result entry for the overall fit. It carries both pictures, the matching points as a ready
 * string, the partner unlock flag and a score that may be null.
 */
package de.bravivan.soldafen.core.view.model

import de.bravivan.soldafen.domain.model.MatchingScore

data class OverallFitItem(
    val userPictureUrl: String,
    val partnerPictureUrl: String,
    val matchingPoints: String,
    val isPartnerUnlocked: Boolean,
    val score: MatchingScore?,
) : AnalysisResultItem
