/*
 * Gson target for a phone-number update reply, with a result flag, a Data payload and a Field
 * list.
 */
package com.caldevik.dto.settings

import com.google.gson.annotations.SerializedName

data class UpdatePhoneNumberResponse(
    @SerializedName("data") val data: Data,
    @SerializedName("fields") val fields: List<Field>,
    @SerializedName("result") val result: Boolean
)
