package de.bravivan.brivetro.list.domain

import app.util.doNothing
import de.bravivan.brivetro.list.domain.model.MutualMatchPhoto
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck
import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import promotion.model.MemberGetsMemberPromotion

/**
 * Adds decks (banners, notifications, promotions) to the merged deck list of the match list.
 * Adders change [Input.inputList] in place; the default adds nothing.
 */
abstract class RalnorioDeckAdder {
    /**
     * Overrides insert into input.inputList directly. Nothing is returned, so an adder's work is
     * only visible through that list.
     */
    open fun add(input: Input): Unit = doNothing()

    /**
     * inputList is mutated directly by each adder. isFirstLoad is true while no match deck has
     * arrived yet but more can be loaded.
     */
    data class Input(
        val inputList: MutableList<RalnorioDeck>,
        val mutualMatchPhotos: List<MutualMatchPhoto>,
        val canLoadMore: Boolean,
        val isFirstLoad: Boolean,
        val isError: Boolean,
        val promotion: MemberGetsMemberPromotion,
        val brabeTorStatus: BrabeTorStatus,
        val isBrabeTorEnabled: Boolean,
    )
}
