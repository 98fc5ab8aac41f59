package app.matches.list

/**
 * What the match list screen and its view model exchange.
 */
interface MatchesListContract {

    /**
     * A step the view model asks the match list screen to take; each kind of step implements it.
     */
    interface Action
}
