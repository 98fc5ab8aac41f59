/*
 * Gson model of a match, mapping server keys such as "oneWay", "closed" and "matchable" onto
 * Boolean is-properties.
 */
package com.caldevik.module.comm.service.model

import com.google.gson.annotations.SerializedName

data class AuthorizedMatch(
    val matchId: Long,
    @SerializedName("oneWay")
    val isOneWay: Boolean,
    @SerializedName("msgTrackerPurchasedTimestamp")
    val messageTrackerPurchasedTimestamp: Long,
    val encryptedMatchedUserId: String?,
    @SerializedName("closed")
    val isClosed: Boolean,
    @SerializedName("matchable")
    val isMatchable: Boolean
) {
    /**
     * Any purchase timestamp other than 0 enables the tracker, so only 0 reads as disabled.
     */
    fun isMessageTrackerEnabled(): Boolean {
        return messageTrackerPurchasedTimestamp != 0L
    }
}
