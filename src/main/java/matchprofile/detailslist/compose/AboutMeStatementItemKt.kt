package matchprofile.detailslist.compose

import P0.b0
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resourceids.TextIds
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import translation.compose.TranslationSemanticsScope
import translation.compose.semantics

/**
 * Renders the about-me statement as a question item with no question, so only the answer text
 * shows. Every interaction is forwarded as a MatchProfileUiEvent through handleUiEvent.
 */
@Composable
fun AboutMeStatementItem(
    element: MatchProfileElement.AboutMeStatement,
    modifier: Modifier = Modifier,
    handleUiEvent: (MatchProfileUiEvent) -> Unit
) {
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
        question = null,
        answer = element.aboutMeStatement,
        likeButtonState = element.likeButtonState,
        onLikeClicked = { onLikeClicked() },
        modifier = modifier.semantics {
            setAboutMeSemantics()
        },
        onToggleClicked = { isChecked -> onToggleClicked(isChecked) },
        onAnswerExpandable = { onExpandableChecked() },
        answerContentWrapper = { aboutMeContent ->
            LikeOnboardingTooltip(
                shouldDisplayTooltip = element.showOnboarding,
                onDismissed = { handleUiEvent(MatchProfileUiEvent.LikeOnboardingDismissed) }
            ) {
                aboutMeContent()
            }
        }
    )
}

/**
 * The label is passed through translate, so the accessibility text follows the active translation.
 */
private fun TranslationSemanticsScope.setAboutMeSemantics() {
    b0(translate(TextIds.aboutMeStatementLabel))
}
