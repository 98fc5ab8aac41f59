/*
 * Serializable model holding an optional title and text, both defaulting to null.
 */
package de.bravivan.brivetro.list.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PreviewResponse(val title: String? = null, val text: String? = null)
