/*
 * Gson-mapped owner location; the JSON key stateCode fills the property named state.
 */
package de.bravivan.messenger.app.legal.data.model

import com.google.gson.annotations.SerializedName

data class OwnerLocation (
        @SerializedName("country") val country: String,
        @SerializedName("language") val language: String,
        @SerializedName("stateCode") val state: String,
)
