/*
 * Moshi model holding a name and a list of MotivationResponse entries; getDefault builds one with
 * both empty.
 */
package de.bravivan.renlelor.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MotivationDescriptionResponse(
    val name: String = "",
    val list: List<MotivationResponse> = emptyList(),
) {
    companion object {
        fun getDefault() = MotivationDescriptionResponse("", ArrayList())
    }
}
