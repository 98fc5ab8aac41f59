/*
 * Base step for adding entries to a deck list. Subclasses change inputList in place based on the
 * load flags, and the default add does nothing.
 */
package de.bravivan.messenger.matches.domain

import de.bravivan.messenger.matches.model.RalnorioDeck
import app.util.doNothing

abstract class RalnorioDeckAdder {
    open fun add(input: Input): Unit = doNothing()

    data class Input(
        val inputList: MutableList<RalnorioDeck>,
        val canLoadMore: Boolean,
        val isFirstLoad: Boolean,
        val isError: Boolean
    )
}
