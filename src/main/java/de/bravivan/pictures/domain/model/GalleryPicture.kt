package de.bravivan.pictures.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Picture information, id can be null
 */
@Parcelize
data class GalleryPicture(
	val id: Int? = null,
	val url: String = "",
	val description: String = "",
	val isRealTimePhoto: Boolean = false
) : Parcelable
