/*
 * Holds a picture's description and URL, empty by default, for Parcelable, Serializable and Moshi
 * JSON use.
 */
package de.bravivan.aldarex.core.data.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
@JsonClass(generateAdapter = true)
data class PictureURL(val description: String = "", val url: String = ""):
        Parcelable, Serializable
