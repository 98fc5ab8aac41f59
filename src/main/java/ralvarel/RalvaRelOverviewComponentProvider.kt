package ralvarel

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new ralva rel
 * overview component from the application graph.
 */
interface RalvaRelOverviewComponentProvider {
    /**
     * This returns the component itself, unlike the providers that return a Factory.
     */
    fun ralvaRelOverviewComponent(): ralvarel.RalvaRelOverviewComponent
}
