package icebreaker

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new icebreaker
 * entry component from the application graph.
 */
interface IcebreakerEntryComponentProvider {
    /**
     * Each call returns a new component, never a shared one.
     */
    fun icebreakerEntryComponent(): app.icebreaker.IcebreakerEntryComponent
}
