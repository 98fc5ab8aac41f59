/*
 * Request body sent by LifestyleApi.postLifestyles, annotated for both Moshi and
 * kotlinx.serialization.
 */
package de.bravivan.dorsano.lifestyle.editstack.data.remote.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under kotlinx.serialization the IDs go out as lifestyleIdentifiers, and a Set cannot hold
 * duplicate IDs.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class UpdateLifestylesRequest(
    @SerialName("lifestyleIdentifiers")
    val lifestyleIds: Set<Long>
)
