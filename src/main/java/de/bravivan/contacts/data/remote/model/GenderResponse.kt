/*
 * Gender values read by Moshi, with adapter code generation turned off.
 */
package de.bravivan.contacts.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class GenderResponse {
    MALE, FEMALE, UNKNOWN, ALL
}
