/*
 * Holds the seven fields of one profile entry and has a generated Moshi adapter; squaredPictureURL
 * is the only field given a default.
 */
package de.bravivan.partner.seldetia.data.remote

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class SeldeTiaResponse(
    val age: Int,
    val chiffre: String,
    val displayName: String,
    val squaredPictureURL: String? = null,
    val online: Boolean,
    val lastLogin: Date?,
    val userUnlockedByMe: Boolean
)
