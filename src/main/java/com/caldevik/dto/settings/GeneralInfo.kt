/*
 * A Gson-mapped account summary. Status, email and first name are non-null strings. Expiration,
 * auto-renewal, card and phone may be null. autoRenewal and hasCard come as strings, but both
 * Facebook fields are booleans.
 */
package com.caldevik.dto.settings

import com.google.gson.annotations.SerializedName

data class GeneralInfo(

    @SerializedName("accountStatus")
    val accountStatus : String,

    @SerializedName("expirationDate")
    val expirationDate : String?,

    @SerializedName("autoRenewal")
    val autoRenewal : String?,

    @SerializedName("hasCard")
    val hasCard : String?,

    @SerializedName("emailAddress")
    val emailAddress: String,

    @SerializedName("firstName")
    val firstName: String,

    @SerializedName("phoneNumber")
    val phoneNumber: String?,

    @SerializedName("facebookEnabled")
    val facebookEnabled: Boolean,

    @SerializedName("facebookLinked")
    val facebookLinked: Boolean)
