/*
 * Exposes an IcebreakerEntryComponent through a single getter.
 */
package app.icebreaker

interface IcebreakerComponentProvider {
    fun getComponent(): IcebreakerEntryComponent
}
