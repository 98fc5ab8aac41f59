/*
 * Plain data for one similarity list entry: its identifier, answer and label.
 */
package de.bravivan.messenger.app.profile.data.model

data class SimilarityListElement(
    val answer: String = "",
    val identifier: Long,
    val label: String = ""
)
