package de.bravivan.brivetro.list.domain

import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck

/**
 * Replaces the deck of the merged deck list whose id equals [id] with [replacementRalnorioDeck].
 */
abstract class RalnorioDeckReplacer<T : RalnorioDeck>(val id: String) {
    /**
     * The deck that takes the place of the one whose id matches. T fixes its concrete deck type.
     */
    abstract val replacementRalnorioDeck: T
}
