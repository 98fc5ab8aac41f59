/*
 * Domain counterpart of PartnerProfileSimilarityValueResponse, with the same three fields but no
 * serialization.
 */
package de.bravivan.partner.core.domain.model

data class PartnerProfileSimilarityValue(
    val identifier: Int,
    val answer: String,
    val matched: Boolean
)
