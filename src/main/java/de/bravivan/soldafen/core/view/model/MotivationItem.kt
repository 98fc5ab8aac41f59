/*
 * Plain data for one motivation and whether it counts as positive. Unlike the items around it, it
 * does not implement AnalysisResultItem.
 */
package de.bravivan.soldafen.core.view.model

import de.bravivan.soldafen.domain.model.MotivationIdentifier

data class MotivationItem(
    val id: MotivationIdentifier,
    val name: String,
    val description: String,
    val isPositive: Boolean
)
