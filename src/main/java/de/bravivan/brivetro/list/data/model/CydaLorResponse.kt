/*
 * Holds one category item record decoded from JSON by Moshi or kotlinx.serialization; every field
 * is nullable, so JSON nulls are accepted.
 */
package de.bravivan.brivetro.list.data.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class CydaLorResponse(
    val categoryItemId: Int?,
    val categoryItemName: String?,
    val categoryId: Int?,
    val categoryName: String?,
    val categoryItemTranslation: String?,
    @SerialName("matched") val isSimilarity: Boolean?,
    val text: String?
)
