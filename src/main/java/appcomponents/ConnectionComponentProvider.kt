package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the matches list from the application graph.
 */
interface ConnectionComponentProvider {
    /**
     * The matches list builds its component from this factory.
     */
    fun matchesComponentFactory(): shared.MatchesComponent.Factory
}
