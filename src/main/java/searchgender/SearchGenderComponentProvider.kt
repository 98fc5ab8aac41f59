package searchgender

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new search gender
 * subcomponent from the application graph.
 */
interface SearchGenderComponentProvider {
    /**
     * Callers that need state kept across uses must hold the returned subcomponent.
     */
    fun searchGenderComponent(): brirerel.SearchGenderSubcomponent
}
