/*
 * Renders one profile question and its answer as a list item in two variants, both passing through
 * the private ProfileQuestionItem into CoreProfileQuestionItem. The deck variant keeps its own
 * open flag. On toggle it opens a modal bottom sheet with the topic and answer and also reports
 * the click through handleUiEvent. The single variant only reports a toggle event carrying the
 * question id. Like and expandability callbacks become MatchProfileUiEvent values, so any other
 * state change is left to the event handler.
 */
package matchprofile.detailslist.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsCornerRadius
import app.ui.theme.DlsFont
import de.bravivan.contract.messaging.base.view.model.LikeButtonState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

@Composable
fun DeckProfileQuestionItem(
    element: MatchProfileElement.SingleProfileQuestion,
    modifier: Modifier = Modifier,
    handleUiEvent: (MatchProfileUiEvent) -> Unit
) {
    // The open flag lives only in this composition, so it resets whenever the item leaves
    // composition, and the caller is never asked to store it.
    var sheetOpen by remember { mutableStateOf(false) }

    // The sheet is composed only while the flag is true, and dismissing it clears the flag, which
    // removes it again.
    if (sheetOpen) {
        ProfileQuestionSheet(element, onDismissRequest = { sheetOpen = false })
    }

    // The Boolean passed to onToggle is ignored here, and the flag is set to true before the event
    // is sent. With isSmall false and isEnabled true, the core item gets isVisible false and
    // isMultiLine true.
    ProfileQuestionItem(
        element,
        handleUiEvent,
        position = 6,
        isSmall = false,
        onToggle =
            {
                sheetOpen = true
                handleUiEvent(
                    MatchProfileUiEvent.OnShowProfileQuestionSheetClicked(element)
                )
            },
        modifier,
        isEnabled = true
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ProfileQuestionSheet(
    question: MatchProfileElement.SingleProfileQuestion,
    onDismissRequest: () -> Unit,
) {
    // Skipping the partial state makes the sheet open straight to full height, not half-expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Because the sheet's content window insets are replaced with a left inset of 0, the column
    // below adds navigation bar padding itself.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = DlsCornerRadius.sheetCornerRadius,
            topEnd = DlsCornerRadius.sheetCornerRadius
        ),
        containerColor = DlsColor.supportLight100,
        contentWindowInsets = { WindowInsets(left = 0) }
    ) {

        // The nested scroll interop connection lets this scroll take part in nested scrolling with
        // a View-based parent.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .nestedScroll(connection = rememberNestedScrollInteropConnection())
                .navigationBarsPadding()
                .padding(horizontal = ComponentSizeTokens.getComponentSize32())
                .padding(bottom = ComponentSizeTokens.getComponentSize32()),
            verticalArrangement = Arrangement.spacedBy(space = ComponentSizeTokens.getComponentSize32()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = question.topic,
                style = DlsFont.f075Default(color = DlsColor.supportDark300)
            )

            Text(
                text = question.answer,
                style = DlsFont.d200()
            )
        }
    }
}

/**
 * This variant leaves isEnabled at its default of false, so the core item gets isVisible true and
 * isMultiLine false. It keeps no local state, and a toggle only sends the question id.
 */
@Composable
fun SingleProfileQuestionItem(
    element: MatchProfileElement.SingleProfileQuestion,
    modifier: Modifier = Modifier,
    handleUiEvent: (MatchProfileUiEvent) -> Unit
) {
    ProfileQuestionItem(
        element,
        handleUiEvent,
        position = 1,
        isSmall = true,
        onToggle = {
            handleUiEvent(
                MatchProfileUiEvent.OnProfileQuestionToggleClicked(element.questionId)
            )
        },
        modifier
    )
}

/**
 * Maps isSmall to isVisible and isEnabled to isMultiLine. The like event carries the whole
 * question, while the expandable event carries only its id.
 */
@Composable
private fun ProfileQuestionItem(
    question: MatchProfileElement.SingleProfileQuestion,
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
    position: Int,
    isSmall: Boolean,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = false
) {
    CoreProfileQuestionItem(
        title = question.topic,
        content = question.answer,
        likeButtonState = question.likeButtonState,
        modifier = modifier,
        position = position,
        isVisible = isSmall,
        onLikeClick = {
            handleUiEvent(MatchProfileUiEvent.OnProfileQuestionLikeClicked(question))
        },
        onToggleClick = onToggle,
        onIsExpandable = {
            handleUiEvent(MatchProfileUiEvent.OnProfileQuestionIsExpandable(question.questionId))
        },
        isMultiLine = isEnabled
    )
}
