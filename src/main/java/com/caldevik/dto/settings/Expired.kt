/*
 * A Gson-mapped pair of messages, where only expirationMsg is declared nullable.
 */
package com.caldevik.dto.settings

import com.google.gson.annotations.SerializedName

data class Expired (

    @SerializedName("expirationMsg")
    val expirationMsg: String?,

    @SerializedName("lastPaymentMsg")
    val lastPaymentMsg: String
)
