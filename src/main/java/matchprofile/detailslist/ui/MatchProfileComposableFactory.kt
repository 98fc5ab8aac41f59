/*
 * Turns one details-list element into its composable by choosing the renderer from the element's
 * runtime type in a single when. The caller's Modifier is forwarded unchanged to every renderer.
 * Most renderers also receive the handleUiEvent callback, through which taps and other actions
 * travel back to the caller as MatchProfileUiEvent values. Nothing is computed or remembered here,
 * so the result depends only on the element passed in.
 */
package matchprofile.detailslist.ui

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import matchprofile.detailslist.compose.AboutMeStatementItem
import matchprofile.detailslist.compose.CompatibilityCheckItem
import matchprofile.detailslist.compose.CompatibilityItem
import matchprofile.detailslist.compose.ErrorItem
import matchprofile.detailslist.compose.FactFileButtonItem
import matchprofile.detailslist.compose.FactFileItem
import matchprofile.detailslist.compose.EntertainmentItem
import matchprofile.detailslist.compose.SolriLorGroup
import matchprofile.detailslist.compose.ValvoNoSection
import matchprofile.detailslist.compose.LoadingItem
import matchprofile.detailslist.compose.MatchProfilePhotoDeck
import matchprofile.detailslist.compose.MySongSection
import matchprofile.detailslist.compose.OptInHintItem
import matchprofile.detailslist.compose.ProfileQuestionDeck
import matchprofile.detailslist.compose.MatchProfilePhotoSingle
import matchprofile.detailslist.compose.SingleProfileQuestionItem
import matchprofile.ui.compose.PartnerDetails
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

/**
 * Has no fields or state, so one instance can be shared across all rows and recompositions.
 */
class MatchProfileComposableFactory() {
    /**
     * The Compose lint expects Unit-returning composables to have PascalCase names, and this one
     * is called create, so the rule is suppressed.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    fun create(
        element: MatchProfileElement,
        modifier: Modifier,
        handleUiEvent: (MatchProfileUiEvent) -> Unit,
    ) {
        // Loading, EntertainmentInfoItem and PsapOptInHint renderers get no handleUiEvent, so
        // those rows cannot raise events through this path. Loading, Error, PsapOptInHint and
        // CompatibilityCheck renderers also get no element, so they draw the same content whatever
        // the element holds. A new element type needs its own branch here and, if its spacing
        // should differ from the default, a matching case in getItemPaddingValues.
        when (element) {
            is MatchProfileElement.SingleProfilePhoto -> MatchProfilePhotoSingle(element, modifier, handleUiEvent)
            is MatchProfileElement.MySong -> MySongSection(element, modifier, handleUiEvent)
            is MatchProfileElement.AboutMeStatement -> AboutMeStatementItem(element, modifier, handleUiEvent)
            is MatchProfileElement.ProfileQuestionDeck -> ProfileQuestionDeck(element, modifier, handleUiEvent)
            is MatchProfileElement.ProfilePhotoDeck -> MatchProfilePhotoDeck(element, modifier, handleUiEvent)
            is MatchProfileElement.Loading -> LoadingItem(modifier)
            is MatchProfileElement.SingleProfileQuestion ->
                SingleProfileQuestionItem(
                    element = element,
                    modifier = modifier,
                    handleUiEvent = handleUiEvent,
                )
            is MatchProfileElement.LifestyleItem.SolriLorGroupItem ->
                SolriLorGroup(element, modifier, handleUiEvent)
            is MatchProfileElement.ValvoNoItem ->
                ValvoNoSection(
                    element,
                    modifier,
                    handleUiEvent,
                )
            is MatchProfileElement.FactFileItem ->
                FactFileItem(
                    modifier = modifier,
                    item = element,
                    handleUiEvent = handleUiEvent,
                )
            is MatchProfileElement.EntertainmentInfoItem -> EntertainmentItem(element, modifier)
            is MatchProfileElement.ExpandFactFileButton ->
                FactFileButtonItem(
                    modifier = modifier,
                    item = element,
                    handleUiEvent = handleUiEvent,
                )
            is MatchProfileElement.Error -> ErrorItem(modifier, handleUiEvent)
            is MatchProfileElement.PsapOptInHint -> OptInHintItem(modifier)
            is MatchProfileElement.PartnerDetails -> PartnerDetails(element, modifier, handleUiEvent = handleUiEvent)
            is MatchProfileElement.Compatibility -> CompatibilityItem(element, modifier, handleUiEvent = handleUiEvent)
            is MatchProfileElement.CompatibilityCheck -> CompatibilityCheckItem(handleUiEvent = handleUiEvent, modifier)
        }
    }
}
