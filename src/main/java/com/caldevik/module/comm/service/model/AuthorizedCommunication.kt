/*
 * Gson model of communication state, reading "commInLegacyFlow" into isLegacyCommFlow.
 */
package com.caldevik.module.comm.service.model

import com.google.gson.annotations.SerializedName

data class AuthorizedCommunication(
    @SerializedName("commInLegacyFlow")
    val isLegacyCommFlow: Boolean,
    val lastCommTimestamp: Long
) {
    /**
     * Only a lastCommTimestamp of exactly 0 counts as initiation; any other value does not.
     */
    fun isCommInitiation(): Boolean = lastCommTimestamp == 0L
}
