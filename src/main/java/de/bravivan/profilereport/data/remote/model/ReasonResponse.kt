/*
 * Serializable reason record with name, translation, default evidence text and an anonymous flag.
 */
package de.bravivan.profilereport.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ReasonResponse (
    val defaultEvidence: String,
    val name: String,
    val translation: String,
    val anonymous: Boolean,
)
