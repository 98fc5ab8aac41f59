/*
 * Request body carrying searchGender as a single non-null Int.
 */
package de.bravivan.messenger.app.settings.datasettings.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectEssexRequest(val searchGender: Int)
