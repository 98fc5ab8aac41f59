/*
 * Wraps one FavoriteResponse under a JSON favorite key for Moshi.
 */
package de.bravivan.messenger.favorites.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteResponseWrapper(val favorite: FavoriteResponse)
