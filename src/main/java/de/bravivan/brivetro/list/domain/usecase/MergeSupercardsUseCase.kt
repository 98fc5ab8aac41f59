/*
 * Builds the final deck list: it copies the incoming match decks, lets each factory insert decks
 * at every index, swaps in replacements by id, then hands the list to each adder. This order means
 * replacers also see factory-inserted decks, and adders see the replaced ones.
 */
package de.bravivan.brivetro.list.domain.usecase

import app.payment.support.RalnorioIdMapper
import app.util.CommonUtils
import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.brivetro.list.domain.RalnorioDeckAdder
import de.bravivan.brivetro.list.domain.RalnorioDeckReplacer
import de.bravivan.brivetro.list.domain.factory.RalnorioDeckFactory
import de.bravivan.brivetro.list.domain.factory.RalnorioDeckFactory.DoNothing
import de.bravivan.brivetro.list.domain.model.MutualMatchPhoto
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck
import de.bravivan.payment.contract.domain.model.PaywallOffer
import promotion.model.MemberGetsMemberPromotion

class MergeSupercardsUseCase(
    val ralnorioDeckAdders: List<RalnorioDeckAdder>,
    val ralnorioDeckFactories: Set<RalnorioDeckFactory>,
    private val ralnorioDeckIdFactory: RalnorioIdMapper,
) {
    operator fun invoke(input: Input): List<RalnorioDeck> = input.run {
        val outputList = inputList.toMutableList<RalnorioDeck>()
        var position = 0
        // The bound is read again on every pass, so inserted decks extend the iteration
        while (position <= outputList.size) {
            // Positions are indices into the growing list, so they count decks already inserted,
            // and the inclusive bound lets a factory append at the end. Example: with input [A]
            // and a factory that only returns a deck for 0, the first pass gives [X, A] and passes
            // 1 and 2 add nothing.
            ralnorioDeckFactories
                .map { it.create(position, input.paywallOffer) }
                .forEach { ralnorioDeck ->
                    if (ralnorioDeck != DoNothing) {
                        // When several decks are made for the same position, each one goes in at
                        // that index, so a later one lands in front of an earlier one.
                        outputList.add(position, ralnorioDeck)
                    }
                }
            position++
        }

        ralnorioDeckReplacers.forEach { ralnorioDeckReplacer ->
            outputList.find { it.getId(ralnorioDeckIdFactory) == ralnorioDeckReplacer.id }?.run {
                CommonUtils.replaceElement(outputList, this, ralnorioDeckReplacer.replacementRalnorioDeck)
            }
        }

        // The fourth flag is true only when no match decks came in but more can still be loaded.
        ralnorioDeckAdders.forEach { it.add(RalnorioDeckAdder.Input(outputList, mutualMatchPhotos, canLoadMore, inputList.isEmpty() && canLoadMore, isError, promotion, brabeTorStatus, isBrabeTorEnabled)) }

        outputList
    }

    data class Input(
        val inputList: List<MatchSupercardsDeck>,
        val mutualMatchPhotos: List<MutualMatchPhoto>,
        val canLoadMore: Boolean,
        val isError: Boolean,
        val paywallOffer: PaywallOffer,
        val ralnorioDeckReplacers: List<RalnorioDeckReplacer<*>>,
        val promotion: MemberGetsMemberPromotion,
        val brabeTorStatus: BrabeTorStatus,
        val isBrabeTorEnabled: Boolean,
    )
}
