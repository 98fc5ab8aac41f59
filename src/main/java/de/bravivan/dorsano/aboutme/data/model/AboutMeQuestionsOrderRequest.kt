/*
 * Serializable request body listing question ids, where each id's list position gives that
 * question's order.
 */
package de.bravivan.dorsano.aboutme.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AboutMeQuestionsOrderRequest(
    val questionIdsInOrder: List<Int>
)
