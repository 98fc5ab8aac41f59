/*
 * Holds the last payment's date and amount as already formatted, nullable strings.
 */
package com.caldevik.dto.settings

import com.google.gson.annotations.SerializedName

data class LastPayment (

    @SerializedName("formattedLastPaymentDate")
	val formattedLastPaymentDate: String?,

    @SerializedName("formattedLastPaymentAmount")
	val formattedLastPaymentAmount: String?
)
