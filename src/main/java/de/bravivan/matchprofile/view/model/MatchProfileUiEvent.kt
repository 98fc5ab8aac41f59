/*
 * Models the match profile screen's inputs as one closed set of event values, which lets a single
 * handler branch over them. Events that need no data are singleton data objects. Events that need
 * data are data classes that carry exactly the values the handler needs, such as indices,
 * identifiers, flags or whole UI models. No state or call order is defined here; each value
 * describes one action or callback.
 */
package de.bravivan.matchprofile.view.model

import de.bravivan.contract.compatibility.domain.model.CompatibilityInsightId
import de.bravivan.elementvalues.view.model.CydaLorItem
import de.bravivan.musicplayer.contract.domain.model.Song
import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel

/**
 * Because the interface is sealed, a `when` over it can be exhaustive with no else branch, so a
 * new subtype forces every such `when` to handle it. Data objects and data classes give structural
 * equals and readable toString, so two equal events compare equal.
 */
sealed interface MatchProfileUiEvent {
    data object ChatButtonClicked : MatchProfileUiEvent
    data object LikeProfileClicked : MatchProfileUiEvent
    data object OnNavigateUp : MatchProfileUiEvent
    data object OnPremiumButtonClicked : MatchProfileUiEvent
    data object OnProfilePictureClicked : MatchProfileUiEvent
    /**
     * Carries only a photo index, unlike OnPhotoInSliderClicked, which also passes position and
     * numberOfPhotos; the receiver gets nothing more than this index.
     */
    data class OnPhotoClicked(val index: Int) : MatchProfileUiEvent
    data object OnFactFileIsExpandable : MatchProfileUiEvent
    /**
     * Carries the ExpandableButtonState as it is passed in, so the receiver gets the state
     * supplied with the event rather than a bare toggle.
     */
    data class OnExpandFactFileClicked(val state: ExpandableButtonState) : MatchProfileUiEvent
    data object OnFactFilePremiumTeaserClicked : MatchProfileUiEvent
    data object OnMatchingCardClicked : MatchProfileUiEvent
    data object OnSnackBarShown : MatchProfileUiEvent
    data object OnVerifiedBadgeClick : MatchProfileUiEvent
    data object ReloadProfile : MatchProfileUiEvent
    data object ReachedEndOfHighlights : MatchProfileUiEvent
    data class CompatibilityInsightClicked(val id: CompatibilityInsightId) : MatchProfileUiEvent
    data object OnErrorTryAgainClicked : MatchProfileUiEvent
    data object OnRemoveProfile : MatchProfileUiEvent
    data class LikeCydaLorClicked(val highlight: CydaLorItem) : MatchProfileUiEvent
    data object LikeOnboardingDismissed : MatchProfileUiEvent
    /**
     * The string id lets one event type serve every snackbar action; the receiver matches on
     * snackbarId to tell which one was clicked.
     */
    data class OnSnackBarActionClicked(val snackbarId: String) : MatchProfileUiEvent
    data class CydaLorClicked(val highlight: CydaLorItem) : MatchProfileUiEvent
    data class LikeLifestyleClicked(val chip: SolriLorUiModel.SimilarityChip) : MatchProfileUiEvent
    data class ShowLifestyleLikeHints(val categoryId: Long) : MatchProfileUiEvent
    data object LikeLifestyleOnboardingDismissed : MatchProfileUiEvent
    data object OnContentScrolledToEnd : MatchProfileUiEvent
    /**
     * Carries one Boolean, so the receiver learns which side of the threshold applies, not the
     * scroll value behind it.
     */
    data class OnStatusBarIconColorThresholdChanged(val aboveThreshold: Boolean) : MatchProfileUiEvent
    data object OnSinglePhotoBadgeClicked : MatchProfileUiEvent
    data object OnPhotoBadgeOnboardingDismissed : MatchProfileUiEvent
    data object OnPhotoTeaserClicked : MatchProfileUiEvent
    data object TogglePlayback : MatchProfileUiEvent
    data class OnOpenSong(val song: Song) : MatchProfileUiEvent
    data object AddMessageOnboardingDismissed : MatchProfileUiEvent
    data object AddMessageClicked : MatchProfileUiEvent
    data object OnMatchingButtonClicked : MatchProfileUiEvent
    data object OnDetailsListScrolled : MatchProfileUiEvent
    data object OnScrollTutorialShown : MatchProfileUiEvent
    data object OnPhotoBadgeOnboardingShown : MatchProfileUiEvent
    data object OnMatchingCardVisited : MatchProfileUiEvent
    data object OnProfileUnlockButtonClicked : MatchProfileUiEvent
    data class OnPhotoInSliderClicked(val index: Int, val position: Int, val numberOfPhotos: Int) : MatchProfileUiEvent
    data class OnPhotoDeckPageChange(val index: Int, val numberOfPhotos: Int) : MatchProfileUiEvent
    data object OnProfilePhotoBadgeClicked : MatchProfileUiEvent
    data object OnDeckPhotoBadgeClicked : MatchProfileUiEvent
    /**
     * The height is passed as a Float, so the receiver gets the measured value directly and no
     * rounding happens in the event.
     */
    data class SaveHeaderHeight(val headerHeight: Float) : MatchProfileUiEvent
    data class OnMenuItemClicked(val menuItemId: Int) : MatchProfileUiEvent
    data object OnAboutMeStatementIsExpandable : MatchProfileUiEvent
    data class OnAboutMeStatementToggleClicked(val expanded: Boolean) : MatchProfileUiEvent
    data object OnAboutMeStatementLikeClicked : MatchProfileUiEvent
    /**
     * Carries the whole question model, while the expand and toggle events below pass only an Int
     * questionId.
     */
    data class OnShowProfileQuestionSheetClicked(val question: MatchProfileElement.SingleProfileQuestion) : MatchProfileUiEvent
    data class OnProfileQuestionIsExpandable(val questionId: Int) : MatchProfileUiEvent
    data class OnProfileQuestionToggleClicked(val questionId: Int) : MatchProfileUiEvent
    /**
     * Carries both the current page and the total item count, so the receiver can place the page
     * within the list without looking up its size.
     */
    data class OnProfileQuestionPageChanged(val currentPage: Int, val totalNumberOfItems: Int) : MatchProfileUiEvent
    data class OnProfileQuestionLikeClicked(val question: MatchProfileElement.SingleProfileQuestion) : MatchProfileUiEvent
}
