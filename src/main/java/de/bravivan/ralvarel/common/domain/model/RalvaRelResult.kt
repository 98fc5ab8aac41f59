/*
 * Immutable result record with texts, image and share URLs, and a quiz title.
 */
package de.bravivan.ralvarel.common.domain.model

data class RalvaRelResult(
    val id: Long,
    val title: String,
    val description: String,
    val imageUrl: String,
    val shareUrl: String,
    val quizTitle: String
)
