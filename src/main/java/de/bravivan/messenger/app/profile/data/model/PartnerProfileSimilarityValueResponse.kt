/*
 * One answer within a partner similarity category, with its matched flag.
 */
package de.bravivan.messenger.app.profile.data.model

import java.io.Serializable

data class PartnerProfileSimilarityValueResponse(
        val identifier: Int,
        val answer: String,
        val matched: Boolean
): Serializable
