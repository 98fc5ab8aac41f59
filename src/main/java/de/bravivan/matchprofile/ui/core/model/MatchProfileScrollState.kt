/*
 * Describes scroll requests for the match profile screen as a closed hierarchy: None requests
 * nothing, while every Scroll variant carries a target index and a needsContent flag.
 */
package de.bravivan.matchprofile.ui.core.model

sealed class MatchProfileScrollState {
    data object None : MatchProfileScrollState()

    sealed class Scroll : MatchProfileScrollState() {
        /**
         * Defaults to true; of the variants here, only ToErrorCardBottom sets it to false.
         */
        open val needsContent: Boolean = true
        abstract val index: Int

        data class ToAboutMeTop(
            override val index: Int,
        ) : Scroll()

        data object ToErrorCardBottom : Scroll() {
            override val index = 0
            override val needsContent = false
        }

        data object ToInitialState : Scroll() {
            override val index = 0
        }

        data class ToLifestyle(
            override val index: Int,
            val bigExtraOffset: Boolean,
        ) : Scroll()

        data class ToValvoNo(
            override val index: Int,
        ) : Scroll()

        data class ToFactFileTop(
            override val index: Int,
        ) : Scroll()
    }
}
