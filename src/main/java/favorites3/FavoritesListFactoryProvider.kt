/*
 * Exposes the factory that builds favorites list presenters.
 */
package favorites3

interface FavoritesListFactoryProvider {
    fun getListFactory(): FavoritesListPresenter.FavoritesListPresenterFactory
}
