/*
 * Pairs a Lifestyle with user text and an approval status, and copies the lifestyle's identifier,
 * category and translation into its own fields.
 */
package de.bravivan.elementvalues.domain.model

import de.bravivan.core.models.ApprovalStatus
import java.io.Serializable

data class CydaLor(val lifestyle: Lifestyle, val userGeneratedText: String, val approvalStatus: ApprovalStatus): Serializable {
    val identifier = lifestyle.identifier
    val category = lifestyle.category
    val name = lifestyle.translation
}
