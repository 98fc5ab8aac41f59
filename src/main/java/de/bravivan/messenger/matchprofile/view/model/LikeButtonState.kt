/*
 * Models four fixed like-button states as singletons, each with four preset flags, so the flags
 * within one state can never disagree. Likeable is the only clickable state, and Loading is the
 * only one with loading set.
 */
package de.bravivan.messenger.matchprofile.view.model

internal sealed class LikeButtonState {
    abstract val loading: Boolean
    abstract val activated: Boolean
    abstract val enabled: Boolean
    abstract val clickable: Boolean

    object Loading : LikeButtonState() {
        override val loading = true
        override val activated = false
        override val enabled = false
        override val clickable = false
    }
    object Likeable : LikeButtonState() {
        override val loading = false
        override val activated = false
        override val enabled = true
        override val clickable = true
    }
    /**
     * Liked is enabled and activated but not clickable, whereas Likeable is enabled and clickable
     * but not activated.
     */
    object Liked : LikeButtonState() {
        override val loading = false
        override val activated = true
        override val enabled = true
        override val clickable = false
    }
    /**
     * NoLikeAllowed differs from Loading only in its loading flag, which is false here.
     */
    object NoLikeAllowed : LikeButtonState() {
        override val loading = false
        override val activated = false
        override val enabled = false
        override val clickable = false
    }
}
