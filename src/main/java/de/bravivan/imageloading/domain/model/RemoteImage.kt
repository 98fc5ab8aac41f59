/*
 * A remote image URL with a drawable fallback and a cache flag.
 */
package de.bravivan.imageloading.domain.model

import androidx.annotation.DrawableRes

data class RemoteImage(val imageUrl: String = "", @DrawableRes val fallbackResourceId: Int, val shouldCache: Boolean = true)
