/*
 * Holds a key and value pair, both non-null strings, from configuration JSON.
 */
package de.bravivan.messenger.tracking.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IsRejectAllButtonEnabledStatus(
    val key: String,
    val value: String
)
