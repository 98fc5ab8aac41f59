/*
 * Request body pairing one category identifier with a set of chosen value identifiers; Moshi
 * generates its adapter.
 */
package de.bravivan.dorsano.data.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProfileSimilarityChangeRequest(
    val categoryIdentifier: Long,
    val valueIdentifiers: Set<Long>
) : Serializable
