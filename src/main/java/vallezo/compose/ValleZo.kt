/*
 * Builds the main screen as a Scaffold holding a toolbar and a column of header, content card and
 * footer. A ValleZoUiState drives the screen, along with separate match-profile state. Toolbar,
 * card and footer events go to handleUiEvent, while match-profile events reach their own handler
 * through ContentCard. The footer state also decides which custom accessibility actions the whole
 * screen exposes, so like and skip can be reached through assistive services without finding the
 * footer buttons.
 */
package vallezo.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import de.bravivan.matchprofile.ui.core.model.MatchProfileScrollState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState
import de.bravivan.vallezo.view.model.FooterState
import de.bravivan.vallezo.view.model.ValleZoUiEvent
import de.bravivan.vallezo.view.model.ValleZoUiState
import vallezo.resources.CommonResources
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import ui.resources.StringResources

@Composable
internal fun ValleZo(
    uiState: ValleZoUiState,
    handleUiEvent: (ValleZoUiEvent) -> Unit,
    matchProfileUiState: MatchProfileUiState,
    matchProfileScrollState: MatchProfileScrollState,
    handleMatchProfileUiEvent: (MatchProfileUiEvent) -> Unit,
) {

    // This is computed before Scaffold so the list can be attached to the root semantics. It is
    // rebuilt only when footerState changes.
    val footerA11yActions = rememberA11yActions(uiState.footerState, handleUiEvent)

    Scaffold(
        modifier = Modifier.semantics {
            customActions = footerA11yActions
        },
        topBar = { Toolbar(handleUiEvent) },
        containerColor = DlsColor.screenBackground()
    ) { innerPadding ->
        Column(
            Modifier
                .padding(innerPadding)
        ) {
            // Only the header gets the horizontal inset here. ContentCard and Footer receive no
            // padding from this column.
            Header(uiState.counterState, Modifier.padding(horizontal = ComponentSizeTokens.componentSize32))
            ContentCard(
                cardState = uiState.cardState,
                handleUiEvent = handleUiEvent,
                matchProfileUiState = matchProfileUiState,
                matchProfileScrollState = matchProfileScrollState,
                handleMatchProfileUiEvent = handleMatchProfileUiEvent
            )
            Footer(uiState.footerState, handleUiEvent = handleUiEvent)
        }
    }
}

// Offers like and skip as accessibility actions while the footer shows them and no like is in progress.
@Composable
private fun rememberA11yActions(
    footerState: FooterState,
    handleUiEvent: (ValleZoUiEvent) -> Unit
): List<CustomAccessibilityAction> {
    val skip = StringResources.translate(CommonResources.skip)
    val like = StringResources.translate(CommonResources.like)

    // The remember is keyed on footerState alone. The handleUiEvent and translated labels captured
    // at the first composition after a footerState change stay in the list until footerState
    // changes again.
    return remember(footerState) {
        if(footerState is FooterState.LikeOrSkip && !footerState.isLikeLoading) {
            // Each action returns true after sending its event, reporting to the accessibility
            // framework that the action was handled.
            mutableStateOf(
                listOf(
                    CustomAccessibilityAction(like) { handleUiEvent(ValleZoUiEvent.LikeProfileClick); true },
                    CustomAccessibilityAction(skip) { handleUiEvent(ValleZoUiEvent.SkipButtonClick); true }
                )
            )
        } else {
            mutableStateOf(listOf())
        }
    }.value
}
