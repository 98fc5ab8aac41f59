/*
 * Footer states; only LikeOrSkip carries data, a loading flag.
 */
package de.bravivan.vallezo.view.model

sealed class FooterState {
    data object Loading : FooterState()

    data object NoFooter : FooterState()

    /**
     * isLikeLoading defaults to false, so LikeOrSkip() yields the non-loading variant.
     */
    data class LikeOrSkip(
        val isLikeLoading: Boolean = false
    ) : FooterState()

    data object Discovery : FooterState()
}
