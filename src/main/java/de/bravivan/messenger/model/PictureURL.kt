/*
 * Parcelable, Serializable and JSON-mapped picture entry whose description and url default to
 * empty strings.
 */
package de.bravivan.messenger.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PictureURL(
    val description: String = "",
    val url: String = ""
) : Parcelable, Serializable
