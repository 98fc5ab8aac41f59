package de.bravivan.messenger.downtime.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DowntimeType {
    @SerialName("planned")
    PLANNED,

    @SerialName("unplanned")
    UNPLANNED,

    @SerialName("unplanned_twitter")
    UNPLANNED_WITH_TWITTER_FEED,

    @SerialName("api_down")
    API_DOWN,

    /**
     * Has no serial name, so no server string maps to it.
     */
    UNKNOWN,
}
