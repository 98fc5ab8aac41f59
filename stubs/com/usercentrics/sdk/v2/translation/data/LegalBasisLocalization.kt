// Stands in for com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization of the Usercentrics consent SDK (not served by the registry).
package com.usercentrics.sdk.v2.translation.data

import kotlinx.serialization.Serializable

/** Translated texts of the legal bases, by key. */
@Serializable
data class LegalBasisLocalization(
    val data: Map<String, String> = emptyMap()
) {
    fun text(key: String): String? = data[key]
}
