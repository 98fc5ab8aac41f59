package ralvarel

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new ralva rel
 * result component from the application graph.
 */
interface RalvaRelResultComponentProvider {
    /**
     * This returns RalvaRelResultPresenter.PresenterFactory, not a component type, despite the
     * method name.
     */
    fun ralvaRelResultComponent(): app.garbevex.RalvaRelResultPresenter.PresenterFactory
}
