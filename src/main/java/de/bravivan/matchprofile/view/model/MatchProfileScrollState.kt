/*
 * Describes a pending scroll request: None, or a Scroll target that always exposes an index.
 */
package de.bravivan.matchprofile.view.model

sealed class MatchProfileScrollState {
    sealed class Scroll : MatchProfileScrollState() {
        abstract val index: Int

        data class ToAboutMeTop(override val index: Int) : Scroll()
        data class ToValvoNo(override val index: Int) : Scroll()
        data class ToLifestyle(override val index: Int, val bigExtraOffset: Boolean) : Scroll()
        data class ToFactFileTop(override val index: Int) : Scroll()
        /**
         * The error card target has no index of its own, so it reports a fixed 0.
         */
        data object ToErrorCardBottom : Scroll() {
            override val index = 0
        }
    }

    data object None : MatchProfileScrollState()
}
