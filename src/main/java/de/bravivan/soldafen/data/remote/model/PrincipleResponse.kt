/*
 * Decoded principle whose absent JSON keys default to empty text or null.
 */
package de.bravivan.soldafen.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class PrincipleResponse(val description: String = "", val identifier: String? = null, val name: String = "")
