/*
 * Legal flags that Gson reads from JSON.
 */
package de.bravivan.messenger.payment.productoffer.data.model

import com.google.gson.annotations.SerializedName

data class LegalInfo(
    @SerializedName(value = "californiaCase", alternate = ["californiacase"])
    val californiaCase: Boolean,
    @SerializedName(value = "termsAndConditionsCheckbox", alternate = ["termsandconditionscheckbox"])
    val termsAndConditionsCheckbox: Boolean
)
