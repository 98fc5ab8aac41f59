/*
 * Pairs an identifier with an answer string, which may be left out when constructing.
 */
package de.bravivan.dorsano.core.domain.model

import java.io.Serializable

data class ProfileSimilarityValue(
    val identifier: Long,
    val answer: String = ""
) : Serializable
