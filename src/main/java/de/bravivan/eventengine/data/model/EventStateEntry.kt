/*
 * Serializable stored event record; every field is nullable and defaults to null.
 */
package de.bravivan.eventengine.data.model

import kotlinx.serialization.Serializable

@Serializable
data class EventStateEntry(
    val lastOccurrence: Long? = null,
    val count: Int? = null,
    val disabled: Boolean? = null
)
