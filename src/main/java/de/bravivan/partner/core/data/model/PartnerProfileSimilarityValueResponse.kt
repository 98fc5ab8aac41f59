/*
 * Response model for a profile similarity value, serializable via both kotlinx.serialization and
 * java.io.
 */
package de.bravivan.partner.core.data.model

import java.io.Serializable

@kotlinx.serialization.Serializable
data class PartnerProfileSimilarityValueResponse(
    val identifier: Int,
    val answer: String,
    val matched: Boolean
) : Serializable
