/*
 * Declares every event the match profile screen can send to its handler as one sealed interface,
 * so any `when` over MatchProfileUiEvent used as an expression must cover each subtype, and adding
 * a subtype breaks such a `when` until it is handled. Events without data are data objects, so
 * each one is a single instance with a readable toString. Events with data are data classes
 * compared by value, so two clicks on the same index are equal. Payloads reuse existing model
 * types such as Song, CydaLorItem and SingleProfileQuestion rather than copying their fields.
 */
package de.bravivan.matchprofile.ui.core.model

import de.bravivan.contract.compatibility.domain.model.CompatibilityInsight
import de.bravivan.contract.matchprofile.domain.model.ProfileParams
import de.bravivan.elementvalues.ui.view.model.CydaLorItem
import de.bravivan.matchprofile.ui.detailslist.model.ExpandableButtonState
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.mysong.contract.domain.model.Song
import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel

// Events that will be triggered by the UI
sealed interface MatchProfileUiEvent {
    data object OnErrorTryAgainClicked : MatchProfileUiEvent
    data object OnNavigateUp : MatchProfileUiEvent

    data object OnProfilePhotoBadgeClicked : MatchProfileUiEvent
    data object OnProfilePictureClicked : MatchProfileUiEvent

    /**
     * menuItemId is a raw Int, so the receiver must map it to a menu entry itself.
     */
    data class OnMenuItemClicked(val menuItemId: Int) : MatchProfileUiEvent
    data object OnAboutMeStatementLikeClicked : MatchProfileUiEvent
    data object OnPhotoBadgeOnboardingShown : MatchProfileUiEvent
    data object OnPhotoBadgeOnboardingDismissed : MatchProfileUiEvent
    data class OnPhotoClicked(val index: Int) : MatchProfileUiEvent

    data class OnPhotoTeaserClicked(val index: Int) : MatchProfileUiEvent

    data object OnPhotoDeckTeaserClicked : MatchProfileUiEvent

    data class OnShowProfileQuestionSheetClicked(val question: MatchProfileElement.SingleProfileQuestion) :
        MatchProfileUiEvent

    /**
     * Sends the page together with the item count so a receiver can place the page within the list
     * without holding other state.
     */
    data class OnProfileQuestionPageChanged(
        val currentPage: Int,
        val totalNumberOfItems: Int,
    ) : MatchProfileUiEvent

    /**
     * numberOfPhotos travels with the index for the same reason as in the profile question paging
     * event.
     */
    data class OnPhotoDeckPageChange(val index: Int, val numberOfPhotos: Int) : MatchProfileUiEvent
    data object OnDeckPhotoBadgeClicked : MatchProfileUiEvent
    data object OnSinglePhotoBadgeClicked : MatchProfileUiEvent

    /**
     * Carries index and position as separate values, plus the photo count. Nothing here relates
     * index to position, so senders and receivers must agree on what each one means.
     */
    data class OnPhotoInSliderClicked(val index: Int, val position: Int, val numberOfPhotos: Int) :
        MatchProfileUiEvent

    /**
     * Carries only which side of the threshold applies, not the value that crossed it.
     */
    data class OnStatusBarIconColorThresholdChanged(val aboveThreshold: Boolean) :
        MatchProfileUiEvent

    data class LikeSongClicked(val song: Song) : MatchProfileUiEvent

    data class OnProfileQuestionLikeClicked(
        val question: MatchProfileElement.SingleProfileQuestion,
    ) : MatchProfileUiEvent
    data class LikeLifestyleClicked(val chip: SolriLorUiModel.SimilarityChip) : MatchProfileUiEvent

    data class LikeCompatibilityInsightClicked(
        val insight: CompatibilityInsight,
    ) : MatchProfileUiEvent

    /**
     * Unlike ReloadProfile, this carries the ProfileParams the screen works from.
     */
    data class Initialize(val params: ProfileParams) : MatchProfileUiEvent

    data class LikeCydaLorClicked(val highlight: CydaLorItem) : MatchProfileUiEvent
    data class ShowLifestyleLikeHints(val categoryId: Long) : MatchProfileUiEvent
    data class CydaLorClicked(val highlight: CydaLorItem) : MatchProfileUiEvent

    data object ReloadProfile : MatchProfileUiEvent
    data object ChatButtonClicked : MatchProfileUiEvent

    data object OnVerifiedBadgeClick : MatchProfileUiEvent
    data object OnFactFileIsExpandable : MatchProfileUiEvent
    data object OnAboutMeStatementIsExpandable : MatchProfileUiEvent

    /**
     * Profile question toggle and expandable events identify the question by questionId. The
     * about-me toggle carries the new expanded flag instead of an id.
     */
    data class OnProfileQuestionToggleClicked(val questionId: Int) : MatchProfileUiEvent

    data class OnProfileQuestionIsExpandable(val questionId: Int) : MatchProfileUiEvent

    data class OnAboutMeStatementToggleClicked(val expanded: Boolean) : MatchProfileUiEvent

    data object OnFactFilePremiumTeaserClicked : MatchProfileUiEvent

    /**
     * Carries the ExpandableButtonState at the moment of the click.
     */
    data class OnExpandFactFileClicked(val state: ExpandableButtonState) : MatchProfileUiEvent

    data object LikeLifestyleOnboardingDismissed : MatchProfileUiEvent

    data object LikeOnboardingDismissed : MatchProfileUiEvent
    data object AddMessageOnboardingDismissed : MatchProfileUiEvent
    data object LikeProfileClicked : MatchProfileUiEvent
    data object OnMatchingButtonClicked : MatchProfileUiEvent
    data object AddMessageClicked : MatchProfileUiEvent
    data object OnMatchingCardClicked : MatchProfileUiEvent
    data object OnMatchingCardVisited : MatchProfileUiEvent
    data class OnOpenSong(val song: Song) : MatchProfileUiEvent
    data object OnSnackBarShown : MatchProfileUiEvent
    /**
     * Unlike OnSnackBarShown, this carries snackbarId to tell which snackbar's action was clicked.
     */
    data class OnSnackBarActionClicked(val snackbarId: String) : MatchProfileUiEvent

    data object OnContentScrolledToEnd : MatchProfileUiEvent

    data object OnDetailsListScrolled : MatchProfileUiEvent

    data object ReachedEndOfHighlights : MatchProfileUiEvent
    data object CompatibilityCheckClicked : MatchProfileUiEvent
    /**
     * Identifies the insight only by its String id, whereas LikeCompatibilityInsightClicked
     * carries the whole CompatibilityInsight.
     */
    data class CompatibilityInsightClicked(val id: String) : MatchProfileUiEvent
}
