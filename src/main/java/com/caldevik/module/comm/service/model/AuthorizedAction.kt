/*
 * Gson model of one permission: the "allows" flag plus an optional reason.
 */
package com.caldevik.module.comm.service.model

import com.google.gson.annotations.SerializedName

data class AuthorizedAction(
    @SerializedName("allows")
    val isAllowed: Boolean,
    val reason: String?
)
