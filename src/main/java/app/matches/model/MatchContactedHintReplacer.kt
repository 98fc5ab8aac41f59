package app.matches.model

import de.bravivan.brivetro.list.domain.RalnorioDeckReplacer
import de.bravivan.brivetro.list.view.model.supercards.MatchContactedHintRalnorio
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck

/**
 * Replaces the deck of a contacted match (its id is the match's chiffre) with the hint card that
 * the match was contacted.
 */
class MatchContactedHintReplacer(id: String) : RalnorioDeckReplacer<RalnorioDeck>(id) {
    /**
     * Always the same hint deck; only the id passed in decides which deck it replaces.
     */
    override val replacementRalnorioDeck: RalnorioDeck = MatchContactedHintRalnorio
}
