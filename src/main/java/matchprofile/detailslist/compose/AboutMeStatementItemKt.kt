/*
 * Shows an about-me statement as a profile question item with no title and passes its like, toggle
 * and expand actions on to handleUiEvent as MatchProfileUiEvent values. The like button is wrapped
 * in an onboarding tooltip whose visibility comes from the element, and the item gets a translated
 * content description.
 */
package matchprofile.detailslist.compose

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resourceids.TextIds
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import translation.compose.TranslationSemanticsScope
import translation.compose.semantics

@Composable
fun AboutMeStatementItem(
    element: MatchProfileElement.AboutMeStatement,
    modifier: Modifier = Modifier,
    handleUiEvent: (MatchProfileUiEvent) -> Unit
) {
    // These local helpers keep each event mapping in one place for the lambdas passed to
    // CoreProfileQuestionItem below.
    fun onLikeClicked() {
        handleUiEvent(MatchProfileUiEvent.OnAboutMeStatementLikeClicked)
    }

    fun onToggleClicked(isChecked: Boolean) {
        handleUiEvent(MatchProfileUiEvent.OnAboutMeStatementToggleClicked(isChecked))
    }

    fun onExpandableChecked() {
        handleUiEvent(MatchProfileUiEvent.OnAboutMeStatementIsExpandable)
    }

    CoreProfileQuestionItem(
        title = null,
        content = element.aboutMeStatement,
        likeButtonState = element.likeButtonState,
        onLikeClick = { onLikeClicked() },
        modifier = modifier.semantics {
            // The label is set on the caller's modifier, so any semantics the caller already added
            // stay in place.
            setAboutMeSemantics()
        },
        onToggleClick = { isChecked -> onToggleClicked(isChecked) },
        onIsExpandable = { onExpandableChecked() },
        likeButtonContent = { aboutMeContent ->
            LikeOnboardingTooltip(
                visible = element.showOnboarding,
                onDismissed = { handleUiEvent(MatchProfileUiEvent.LikeOnboardingDismissed) }
            ) {
                // The slot lambda's argument is called inside the tooltip, so the button is drawn
                // as the tooltip's anchored content.
                aboutMeContent()
            }
        }
    )
}

private fun TranslationSemanticsScope.setAboutMeSemantics() {
    // translate resolves the text id within the semantics scope, so the description stays
    // localized.
    contentDescription = translate(TextIds.aboutMeStatementLabel)
}
