/*
 * Says whether a lifestyle group can be liked and which like hints and onboarding go with it.
 */
package de.bravivan.matchprofile.ui.detailslist.model

sealed interface LifestyleGroupLikeState {
    val showItemLikeHints: Boolean
    val showOnboarding: Boolean
    val showCategoryLikeHint: Boolean

    data class LikeAllowed(
        override val showItemLikeHints: Boolean,
        override val showOnboarding: Boolean
    ) : LifestyleGroupLikeState {
        /**
         * Category hint shows only when item hints are off, e.g. showItemLikeHints false gives
         * true.
         */
        override val showCategoryLikeHint: Boolean = !showItemLikeHints
    }

    data object LikeForbidden : LifestyleGroupLikeState {
        override val showItemLikeHints: Boolean = false
        override val showOnboarding: Boolean = false
        override val showCategoryLikeHint: Boolean = false
    }
}
