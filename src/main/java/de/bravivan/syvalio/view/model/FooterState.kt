/*
 * The footer is either absent or shows like/skip with a like-loading flag.
 */
package de.bravivan.syvalio.view.model

sealed class FooterState {
    data object NoFooter : FooterState()
    data class LikeOrSkip(val isLikeLoading: Boolean) : FooterState()
}
