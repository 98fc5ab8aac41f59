/*
 * Models the like button as five fixed states, each setting all five view flags, so the view can
 * apply the flags without branching on the state type.
 */
package de.bravivan.matchprofile.view.model

internal sealed class LikeButtonState {
    abstract val visible: Boolean
    abstract val enabled: Boolean
    abstract val clickable: Boolean
    abstract val activated: Boolean
    abstract val loading: Boolean

    object NotVisible : LikeButtonState() {
        override val visible: Boolean = false
        override val enabled: Boolean = false
        override val clickable: Boolean = false
        override val activated: Boolean = false
        override val loading: Boolean = false
    }

    /**
     * Loading is the only state with loading set to true; the button stays visible but disabled
     * and not clickable.
     */
    object Loading : LikeButtonState() {
        override val visible: Boolean = true
        override val enabled: Boolean = false
        override val clickable: Boolean = false
        override val activated: Boolean = false
        override val loading: Boolean = true
    }

    /**
     * Visible but disabled and not clickable; unlike Loading, it shows no progress.
     */
    object NoLikeAllowed : LikeButtonState() {
        override val visible: Boolean = true
        override val enabled: Boolean = false
        override val clickable: Boolean = false
        override val activated: Boolean = false
        override val loading: Boolean = false
    }

    object Likeable : LikeButtonState() {
        override val visible: Boolean = true
        override val enabled: Boolean = true
        override val clickable: Boolean = true
        override val activated: Boolean = false
        override val loading: Boolean = false
    }

    /**
     * Liked stays enabled and activated but is not clickable, so the like cannot be tapped again
     * from this state.
     */
    object Liked : LikeButtonState() {
        override val visible: Boolean = true
        override val enabled: Boolean = true
        override val clickable: Boolean = false
        override val activated: Boolean = true
        override val loading: Boolean = false
    }
}
