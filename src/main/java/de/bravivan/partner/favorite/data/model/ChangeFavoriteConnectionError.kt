/*
 * Error type whose optional message overrides Throwable's, defaulting to null.
 */
package de.bravivan.partner.favorite.data.model

data class ChangeFavoriteConnectionError(override val message: String? = null) : Throwable()
