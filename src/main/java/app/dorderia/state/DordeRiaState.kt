package app.dorderia.state

/**
 * Outcome of a rating in the rating dialog: a rating of four stars or more is positive, any lower
 * one negative. The dialog's navigator decides where each leads.
 */
sealed class DordeRiaState {
    /**
     * Plain objects: one instance each, with no payload, compared by identity.
     */
    object Positive : DordeRiaState()

    object Negative : DordeRiaState()
}
