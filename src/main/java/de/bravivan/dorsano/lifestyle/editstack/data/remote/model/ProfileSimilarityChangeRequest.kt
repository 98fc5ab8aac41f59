/*
 * Request body pairing one category identifier with a set of value identifiers, both JSON and Java
 * serializable.
 */
package de.bravivan.dorsano.lifestyle.editstack.data.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProfileSimilarityChangeRequest(val categoryIdentifier: Long, val valueIdentifiers: Set<Long>) : Serializable
