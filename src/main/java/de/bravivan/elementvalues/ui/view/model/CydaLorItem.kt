/*
 * Holds the display data for one lifestyle item as a Serializable value; approvalStatus falls back
 * to NO_ENTRY when omitted.
 */
package de.bravivan.elementvalues.ui.view.model

import de.bravivan.core.models.ApprovalStatus
import java.io.Serializable

data class CydaLorItem(
    val identifier: Long,
    val label: String,
    val lifestyleIconResId: Int,
    val colors: LifestyleCategoryColors,
    val isSimilarity: Boolean,
    val text: String,
    val trackingId: String?,
    val approvalStatus: ApprovalStatus = ApprovalStatus.NO_ENTRY
): Serializable {
    /**
     * Text made only of whitespace counts as no text.
     */
    val hasText get() = text.isNotBlank()
}
