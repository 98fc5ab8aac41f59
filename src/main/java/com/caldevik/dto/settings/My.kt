package com.caldevik.dto.settings

import com.google.gson.annotations.SerializedName

/**
 * The member's own answers in the match settings response. The settings screens only read the
 * income level, an id from the INCOME_LEVEL list of values.
 */
data class My(
    @SerializedName("userIncomeLevel")
    val userIncomeLevel: Int
)
