/*
 * Lists the banner's states as a sealed set of singletons, so a `when` over them can be exhaustive
 * without an else branch.
 */
package de.bravivan.brivetro.list.view.model

sealed class BrabeTorBannerUiState {
    data object Hidden : BrabeTorBannerUiState()
    data object Initial : BrabeTorBannerUiState()
    data object FirstLikeSent : BrabeTorBannerUiState()
    data object SecondLikeSent : BrabeTorBannerUiState()
    data object ThirdLikeSent : BrabeTorBannerUiState()
    data object UserBecamePremium : BrabeTorBannerUiState()
}
