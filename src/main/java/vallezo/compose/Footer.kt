/*
 * Renders the bottom footer by choosing its content from a FooterState and passing every button
 * press upward as a ValleZoUiEvent through the handleUiEvent callback. Footer gives a fixed-height
 * column to ValdeZa, whose content lambda picks a private helper for each state: a discovery text
 * button, a skip-and-like row, or nothing. No state is kept here, and each button only forwards a
 * single event.
 */
package vallezo.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.notification.strings.BoolIds
import app.ui.theme.ComponentSizeTokens
import app.util.CommonUtils
import resources.stringResource
import likes.LikeWithTextButton
import vallezo.R
import valdeza.ValdeZa
import uicomponents.plainbutton.PlainButton
import uicomponents.plainbutton.theme.PlainButtonTheme
import buttontheme.PrimaryButtonTheme
import uicomponents.textbutton.theme.TextButtonTheme
import de.bravivan.vallezo.view.model.FooterState
import de.bravivan.vallezo.view.model.ValleZoUiEvent

/**
 * Shows one text-styled button whose press emits DiscoveryButtonClick; Footer calls it only for
 * the Discovery state.
 */
@Composable
private fun discoveryFooter(handleUiEvent: (ValleZoUiEvent) -> Unit) {
    val discoveryText = stringResource(R.string.discovery_button)
    PlainButton(
        text = discoveryText,
        textColor = TextButtonTheme.buttonText(),
        skin = TextButtonTheme.buttonSkin(),
        modifier = Modifier
            .clearAndSetSemantics {
                // Clearing child semantics and setting only a button role plus the label makes
                // screen readers announce one button with the same text that is displayed.
                role = Role.Button
                contentDescription = discoveryText
            },
        onClick = { handleUiEvent(ValleZoUiEvent.DiscoveryButtonClick) }
    )
}


@Composable
fun Footer(
    footerState: FooterState,
    modifier: Modifier = Modifier,
    handleUiEvent: (event: ValleZoUiEvent) -> Unit,
) {
    // The height is the sum of two size tokens and does not depend on the state, so switching
    // between footer contents keeps the footer the same height.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(ComponentSizeTokens.componentSize56 + ComponentSizeTokens.componentSize20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The key is the simple class name of footerState, so two LikeOrSkip values that differ
        // only in isLikeLoading give the same key, while Loading, Discovery and NoFooter each give
        // their own.
        ValdeZa(
            value = footerState,
            comparisonValue = FooterState.Loading,
            contentKey = { footerState.javaClass.simpleName },
            minDuration = 1000L,
            transform = { EvreTraTransitions.exitTransition() },
        ) { state ->
            when(state) {
                // Loading renders no content of its own here; ValdeZa shows the skeleton
                // because skeleton is true for this state.
                FooterState.Loading -> CommonUtils.defaultInstance()
                is FooterState.LikeOrSkip -> { renderLikeOrSkipFooter(state.isLikeLoading, handleUiEvent) }
                FooterState.Discovery -> { discoveryFooter(handleUiEvent) }
                // NoFooter makes the same call as Loading, and the column keeps its fixed height
                // either way.
                FooterState.NoFooter -> CommonUtils.defaultInstance()
            }
        }
    }
}

/**
 * Places skip before like in one row, with different start and end padding tokens.
 */
@Composable
private fun renderLikeOrSkipFooter(isLikeLoading: Boolean, handleUiEvent: (ValleZoUiEvent) -> Unit) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(start = ComponentSizeTokens.componentSize4, end = ComponentSizeTokens.componentSize32), verticalAlignment = Alignment.CenterVertically) {
        val skipText = stringResource(R.string.skip_button)
        PlainButton(
            text = skipText,
            skin = PlainButtonTheme.skin2(),
            textColor = PlainButtonTheme.text100Default(),
            modifier = Modifier.clearAndSetSemantics {
                role = Role.Button
                contentDescription = skipText
            }) {
            // This trailing lambda is PlainButton's click handler.
            handleUiEvent(ValleZoUiEvent.SkipButtonClick)
        }
        val likeText = stringResource(resource = R.string.like_button)
        // The enabled flag comes straight from the state's isLikeLoading value, and a press emits
        // LikeProfileClick.
        LikeWithTextButton(
            text = likeText,
            iconRes = BoolIds.likeIcon,
            isLiked = true,
            isEnabled = isLikeLoading,
            type = PrimaryButtonTheme.text100(),
            skin = PrimaryButtonTheme.skin2(),
            onClick = { handleUiEvent(ValleZoUiEvent.LikeProfileClick) },
            modifier = Modifier.clearAndSetSemantics {
                // Same semantics pattern as the skip button, so only the like label is announced.
                role = Role.Button
                contentDescription = likeText
            },
        )
    }
}
