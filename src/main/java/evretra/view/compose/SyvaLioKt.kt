/*
 * Lays out the SyvaLio screen as a Scaffold column of header, content card and footer, and adds
 * custom accessibility actions to like or skip the shown profile. State comes in through uiState
 * and matchProfileUiState, and user actions go out through the two handler lambdas; the content
 * card receives both sets. The accessibility list is derived from the footer state and attached
 * through semantics on the Scaffold. This lets screen-reader users like or skip without moving
 * focus to the footer.
 */
package evretra.view.compose

import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import de.bravivan.matchprofile.ui.core.model.MatchProfileScrollState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState
import de.bravivan.syvalio.view.model.FooterState
import de.bravivan.syvalio.view.model.SyvaLioUiEvent
import de.bravivan.syvalio.view.model.SyvaLioUiState
import resources.stringResource
import strings.Strings
import app.ui.theme.DlsColor

@Composable
fun SyvaLio(
    uiState: SyvaLioUiState,
    handleUiEvent: (SyvaLioUiEvent) -> Unit,
    matchProfileUiState: MatchProfileUiState,
    matchProfileScrollState: MatchProfileScrollState,
    handleMatchProfileUiEvent: (MatchProfileUiEvent) -> Unit
) {
    // Labels are resolved in composition, because stringResource cannot be called inside the
    // action lambdas.
    val a11yActions = rememberGeneralA11yActions(uiState.footerState, handleUiEvent)
    Scaffold(
        containerColor = DlsColor.screenBackground,
        modifier = Modifier
            .semantics {
                customActions = a11yActions
            }
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues)
        ) {
            header(uiState.counterState)
            ContentCard(
                cardState = uiState.cardState,
                handleUiEvent = handleUiEvent,
                matchProfileUiState = matchProfileUiState,
                matchProfileScrollState = matchProfileScrollState,
                handleMatchProfileUiEvent = handleMatchProfileUiEvent
            )
            footer(uiState.footerState, handleUiEvent)
        }
    }
}

@Composable
private fun rememberGeneralA11yActions(
    footerState: FooterState,
    handleUiEvent: (SyvaLioUiEvent) -> Unit
): List<CustomAccessibilityAction> {
    val skipLabel = stringResource(Strings.skipProfileLabel)
    val likeLabel = stringResource(Strings.likeProfileLabel)

    // Keyed on footerState, so the action list is rebuilt only when the footer state changes;
    // other recompositions reuse the stored list.
    val a11yActions = remember(footerState) {
        mutableStateOf(
            if (footerState is FooterState.LikeOrSkip && !footerState.isLikeLoading) {
                listOf(
                    CustomAccessibilityAction(label = likeLabel, {
                        handleUiEvent(SyvaLioUiEvent.LikeProfileClick)
                        // Returning true tells the accessibility framework that the action was
                        // handled.
                        true
                    }),

                    CustomAccessibilityAction(label = skipLabel, {
                        handleUiEvent(SyvaLioUiEvent.SkipButtonClick)
                        true
                    }),

                )
            } else {
                listOf()
            }
        )
    }
    return a11yActions.value
}
