/*
 * Holds a billing profile that Gson maps to and from JSON, with each property bound to the JSON
 * key named in its annotation.
 */
package com.caldevik.dto.settings

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key leaves that field null. Card details are kept only
 * as a masked number plus expiry month name and year strings.
 */
data class BillingInfo
(

		@SerializedName("firstName") val firstName : String?,
		@SerializedName("lastName") val lastName : String?,
		@SerializedName("address1") val address1 : String?,
		@SerializedName("address2") val address2 : String?,
		@SerializedName("city") val city : String?,
		@SerializedName("postalCode") val postalCode : String?,
		@SerializedName("countryName") val countryName : String?,
		@SerializedName("state") val state : String?,
		@SerializedName("paymentTypeCode") val paymentTypeCode : String?,
		@SerializedName("creditCardType") val creditCardType : String?,
		@SerializedName("maskedCardNumber") val maskedCardNumber : String?,
		@SerializedName("expiryMonthName") val expiryMonthName : String?,
		@SerializedName("expiryYear") val expiryYear : String?
)
