/*
 * JSON model of one motivation: an optional identifier plus a name and a description that default
 * to empty strings.
 */
package de.bravivan.renlelor.data.remote.model

import com.squareup.moshi.JsonClass

import de.bravivan.soldafen.domain.model.MotivationIdentifier

@JsonClass(generateAdapter = true)
data class MotivationResponse(
    val identifier: MotivationIdentifier? = null,
    val name: String = "",
    val description: String = ""
)
