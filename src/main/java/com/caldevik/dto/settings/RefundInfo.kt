package com.caldevik.dto.settings

import com.google.gson.annotations.SerializedName

/**
 * Contains refund status on user side
 */
data class RefundInfo(
        @SerializedName("isElegibleForRefund")
        val isElegibleForRefund: Boolean)
