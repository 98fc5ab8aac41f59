/*
 * Pairs a field name with its error text, both read by Gson.
 */
package com.caldevik.dto.settings

import com.google.gson.annotations.SerializedName

data class Field(

    @SerializedName("error")
    val error : String,

    @SerializedName("field")
    val field : String
)
