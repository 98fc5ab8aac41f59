/*
 * Each call returns a new SoldaFenNavigatorImpl, exposed only as a FavoritesDirectionsFactory.
 */
package app.chats.di

import app.favorites.navigation.FavoritesDirectionsFactory

object SoldaFenNavigatorProvider {
    fun createNavigator(): FavoritesDirectionsFactory = SoldaFenNavigatorImpl()
}
