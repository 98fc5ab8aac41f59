/*
 * Exposes one accessor that hands out a MatchProfileComponent.
 */
package app.matchprofile

interface MatchProfileComponentProvider {
    fun matchProfileComponent(): MatchProfileComponent
}
