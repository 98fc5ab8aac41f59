/*
 * Single-method callback that delivers a FavoriteEvent to its implementer.
 */
package com.caldevik.mvp.ui.favorites.util

import com.caldevik.core.event.FavoriteEvent

interface OnFavoriteStateChangeListener {
    fun onFavoriteStateChange(favoriteEvent: FavoriteEvent)
}
