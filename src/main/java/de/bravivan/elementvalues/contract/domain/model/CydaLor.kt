/*
 * Wraps a lifestyle with user text, approval status and an isSimilarity flag that defaults to
 * false; the body shortcuts are read once at construction and left out of the generated equals and
 * copy.
 */
package de.bravivan.elementvalues.contract.domain.model

import de.bravivan.core.models.ApprovalStatus
import java.io.Serializable

data class CydaLor(
    val lifestyle: Lifestyle,
    val userGeneratedText: String,
    val approvalStatus: ApprovalStatus,
    val isSimilarity: Boolean = false
) : Serializable {
    // Shortcuts to the wrapped lifestyle's values
    val identifier = lifestyle.identifier
    val category = lifestyle.category
    val name = lifestyle.translation
}
