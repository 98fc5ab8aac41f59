/*
 * Pairs a verification code with an integer provider.
 */
package com.caldevik.dto.settings

import com.google.gson.annotations.SerializedName

/**
 * SerializedName pins the JSON keys to code and provider.
 */
data class Verification(
        @SerializedName("code")
        val code:String,
        @SerializedName("provider")
        val provider:Int,
)
