/*
 * Callback pair that reports either a loaded favorite, or an integer code with an optional
 * throwable.
 */
package de.bravivan.messenger.favorites.data.model

interface OnFavoriteLoadedCallback {
    fun onFavoriteLoadedSuccess(favorite: Favorite)
    fun onFavoriteLoadedError(code: Int, error: Throwable?)
}
