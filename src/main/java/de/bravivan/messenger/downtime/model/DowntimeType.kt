/*
 * Downtime kinds with matching wire names for both kotlinx.serialization and Moshi; UNKNOWN has no
 * mapped name, so each library falls back to its default naming for it.
 */
package de.bravivan.messenger.downtime.model

import com.squareup.moshi.Json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DowntimeType {
    @SerialName("planned")
    @Json(name = "planned")
    PLANNED,

    @SerialName("unplanned")
    @Json(name = "unplanned")
    UNPLANNED,

    @SerialName("unplanned_twitter")
    @Json(name = "unplanned_twitter")
    UNPLANNED_WITH_TWITTER_FEED,

    @SerialName("api_down")
    @Json(name = "api_down")
    API_DOWN,

    UNKNOWN,
}
