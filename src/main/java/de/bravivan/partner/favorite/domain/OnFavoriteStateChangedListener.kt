/*
 * Callbacks run by the favorite use cases after a successful change.
 */
package de.bravivan.partner.favorite.domain

interface OnFavoriteStateChangedListener {
    suspend fun onFavoriteAdded(chiffre: String)
    suspend fun onFavoriteRemoved(chiffre: String)
}
