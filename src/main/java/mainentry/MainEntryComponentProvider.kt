package mainentry

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * main entry component from the application graph.
 */
interface MainEntryComponentProvider {
    /**
     * Returns the factory; callers create the component through it.
     */
    fun mainEntryComponentFactory(): mainentry.MainEntryComponent.Factory
}
