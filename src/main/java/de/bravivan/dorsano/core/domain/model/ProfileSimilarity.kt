/*
 * Groups a list of similarity answers under one identifier as a Serializable value.
 */
package de.bravivan.dorsano.core.domain.model

import java.io.Serializable

data class ProfileSimilarity(
    val identifier: Long,
    val answers: List<ProfileSimilarityValue>
) : Serializable
