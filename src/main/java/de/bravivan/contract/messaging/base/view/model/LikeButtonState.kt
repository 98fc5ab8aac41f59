/*
 * Each of the four like-button states fixes the clickable, enabled, loading, visible and activated
 * flags that the view reads.
 */
package de.bravivan.contract.messaging.base.view.model

sealed interface LikeButtonState {

    val clickable: Boolean
    val enabled: Boolean
    val loading: Boolean
    val visible: Boolean
    /**
     * Only Likeable and Loading can set this true, through their constructors.
     */
    val showLikeAnimation: Boolean
        get() = false
    val activated: Boolean

    data class Likeable(val hasHeartIcon: Boolean = true, override val showLikeAnimation: Boolean = false) : LikeButtonState {
        override val clickable = true
        override val enabled = true
        override val loading = false
        override val visible = true
        override val activated = false
    }

    /**
     * The only state that is both hidden and disabled.
     */
    data object NoLikeAllowed : LikeButtonState {
        override val clickable = false
        override val enabled = false
        override val loading = false
        override val visible = false
        override val activated = false
    }

    /**
     * Takes the same parameters as Likeable and differs from it only in being not clickable and
     * loading.
     */
    data class Loading(val hasHeartIcon: Boolean = true, override val showLikeAnimation: Boolean = false) : LikeButtonState {
        override val clickable = false
        override val enabled = true
        override val loading = true
        override val visible = true
        override val activated = false
    }

    /**
     * The only activated state; it stays visible and enabled but is not clickable.
     */
    data object Liked : LikeButtonState {
        override val clickable = false
        override val enabled = true
        override val loading = false
        override val visible = true
        override val activated = true
    }
}
