/*
 * Pairs a Lifestyle with user-written text and its approval status, and exposes the lifestyle's
 * identifier, category and translation as shortcuts.
 */
package de.bravivan.dorsano.lifestyle.shared.domain.model

import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.lifestyle.highlights.selection.domain.model.Lifestyle

import java.io.Serializable

data class CydaLor(
    val lifestyle: Lifestyle,
    val userGeneratedText: String,
    val approvalStatus: ApprovalStatus
) : Serializable {
    /**
     * These body properties are read from lifestyle at construction and stay out of the generated
     * equals, hashCode and copy.
     */
    val identifier = lifestyle.identifier
    val category = lifestyle.category
    val name = lifestyle.translation
}
