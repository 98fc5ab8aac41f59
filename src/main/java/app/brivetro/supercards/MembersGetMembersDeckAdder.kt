package app.brivetro.supercards

import de.bravivan.brivetro.list.domain.RalnorioDeckAdder
import de.bravivan.brivetro.list.view.model.DiscountRalnorioDeck
import de.bravivan.brivetro.list.view.model.supercards.MembersGetMembersRalnorio
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck

/**
 * Inserts the Members Get Members ralnorio into the deck list, or passes the input on to the base
 * adder when any condition rules it out.
 */
internal class MembersGetMembersDeckAdder : RalnorioDeckAdder() {

    private fun hasDiscountDeck(input: Input) = input.inputList.any { it is DiscountRalnorioDeck }

    // Members Get Members Ralnorio is only added once there are at least five match ralnorio decks
    private fun hasFewMatchDecks(input: Input) = (input.inputList.count{ it is RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck }) < 5

    override fun add(input: Input) {
        // Fixed insertion position; with at least five match decks the list is long enough for it.
        val index = 4

        if (input.isError) {
            super.add(input)
        } else if (!input.promotion.eligible) {
            super.add(input)
        } else if (hasDiscountDeck(input)) {
            super.add(input)
        } else if (hasFewMatchDecks(input)) {
            super.add(input)
        } else {
            // Inserting here ends the chain: super.add is not called, so later adders do not see
            // this input.
            input.inputList.add(index, MembersGetMembersRalnorio)
        }
    }
}
