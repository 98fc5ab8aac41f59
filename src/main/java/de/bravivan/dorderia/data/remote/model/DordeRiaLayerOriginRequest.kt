/*
 * Origin values in wire format. Each constant carries matching kotlinx and Moshi names, so both
 * serializers produce the same lowercase string.
 */
package de.bravivan.dorderia.data.remote.model

import com.squareup.moshi.Json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DordeRiaLayerOriginRequest {
    @SerialName("favorites")
    @Json(name = "favorites")
    FAVORITES,

    @SerialName("visitors")
    @Json(name = "visitors")
    VISITORS,

    @SerialName("messenger")
    @Json(name = "messenger")
    MESSENGER,

    /**
     * The serialized name differs from the constant name, so renaming the constant leaves the wire
     * value unchanged.
     */
    @SerialName("brivetro")
    @Json(name = "brivetro")
    PARTNER_SUGGESTIONS,

    @SerialName("partnerandme")
    @Json(name = "partnerandme")
    PARTNER_AND_ME,
}
