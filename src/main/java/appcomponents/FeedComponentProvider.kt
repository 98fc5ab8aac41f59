package appcomponents

/**
 * Implemented by the Application, which hands out the component for the visitors feed from the application graph.
 */
interface FeedComponentProvider {
    /**
     * Returns ScreenPresenter.ScreenPresenterFactory, not a component, despite the function's
     * name.
     */
    fun visitorsComponent(): app.visitors.ScreenPresenter.ScreenPresenterFactory
}
