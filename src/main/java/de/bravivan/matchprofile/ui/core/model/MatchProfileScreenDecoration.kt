/*
 * Chooses how the profile screen is framed: Default sets no corner radius and handles window
 * insets, while the featured card rounds its corners and leaves insets alone.
 */
package de.bravivan.matchprofile.ui.core.model

import androidx.compose.ui.unit.Dp

sealed class MatchProfileScreenDecoration {
    open val cornerRadius: Dp? = null
    open val handleWindowInsets: Boolean = true

    data object Default : MatchProfileScreenDecoration()
    data object FeaturedProfileCard : MatchProfileScreenDecoration() {
        override val cornerRadius: Dp = FeaturedProfileCornerRadius

        override val handleWindowInsets: Boolean = false
    }
}
