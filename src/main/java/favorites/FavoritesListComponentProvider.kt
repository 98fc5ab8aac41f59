package favorites

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new favorites
 * list component from the application graph.
 */
interface FavoritesListComponentProvider {
    /**
     * Returns the favorites list presenter's factory rather than a component interface.
     */
    fun favoritesListComponent(): favorites3.FavoritesListPresenter.FavoritesListPresenterFactory
}
