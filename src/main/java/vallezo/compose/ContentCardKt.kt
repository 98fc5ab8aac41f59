/*
 * Renders the main card area as one of six cards picked from a CardState: a match profile, an
 * invalid notice, an error, a countdown, a no-profiles prompt or a loading placeholder.
 * ContentCard hands the state to ValdeZa, which picks a transition and calls back with the state
 * to draw. The `when` then routes that state to a private card function. Each card wraps its body
 * in the shared private Card frame, so spacing, shape and colours match. User actions leave only
 * through the handleUiEvent and handleMatchProfileUiEvent callbacks.
 */
package vallezo.compose

import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import button.DlsButton as ActionButton
import buttontheme.ButtonTheme
import countdown.Countdown
import countdown.CountdownLabel
import countdown.CountdownSize
import de.bravivan.matchprofile.ui.core.model.MatchProfileScrollState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState
import de.bravivan.vallezo.view.model.CardState
import de.bravivan.vallezo.view.model.ValleZoUiEvent
import matchprofile.ui.compose.MatchProfileContent
import app.ui.theme.Spacing
import designsystem.ThemeColors
import designsystem.ThemeElevation
import designsystem.ThemeShapes
import designsystem.ThemeTypography
import java.util.Date
import valdeza.ValdeZa
import modifiers.cardLayout
import modifiers.loadingPlaceholder
import vallezo.R

/**
 * Stroke width for the frame border that Card draws in the surface colour.
 */
private val cardBorderWidth = 1.dp

/**
 * Shared frame for every card. Outer padding comes first, then the shadow is drawn before the clip
 * so it stays visible outside the rounded shape. Background and border are clipped to the same
 * shape. The caller's modifier is chained last, so it acts inside the padded, clipped area. An
 * elevation of 0.dp, the default, draws no shadow.
 */
@Composable
private fun Card(
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit = {},
) {
    val shape = ThemeShapes.card
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = Spacing.small, bottom = Spacing.medium, start = Spacing.medium, end = Spacing.medium)
            .shadow(elevation, shape)
            .clip(shape)
            .background(ThemeColors.surface)
            .border(cardBorderWidth, ThemeColors.surface, shape)
            .then(modifier),
    ) {
        content()
    }
}

/**
 * The ColumnScope receiver is needed for weight(1f), which gives this box the height left over by
 * the parent Column's unweighted children.
 */
@Composable
fun ColumnScope.ContentCard(
    modifier: Modifier = Modifier,
    cardState: CardState,
    handleUiEvent: (ValleZoUiEvent) -> Unit,
    matchProfileUiState: MatchProfileUiState,
    matchProfileScrollState: MatchProfileScrollState,
    handleMatchProfileUiEvent: (MatchProfileUiEvent) -> Unit,
) {
    Box(modifier = modifier.weight(1f).fillMaxSize()) {
        // ValdeZa takes CardState.Loading as its loading value and a 1000 ms delay, so a short
        // load can skip the loading card; compare ValdeZa's own rules before changing the
        // delay.
        ValdeZa(
            cardState,
            CardState.Loading,
            delay = 1000L,
            transform = {
                // The profile content uses its own transition, every other state shares one
                if (targetState == CardState.Content) {
                    // Used only when the incoming state is Content. Leaving Content for another
                    // state uses stateTransition instead.
                    CardTransitions.contentTransition()
                } else {
                    CardTransitions.stateTransition()
                }
            },
        ) { targetState ->
            when (targetState) {
                // Only the profile state passes the match profile state, scroll state and event
                // callback on. The other cards get handleUiEvent or nothing.
                CardState.Content -> ProfileCard(matchProfileUiState, matchProfileScrollState, handleMatchProfileUiEvent)
                CardState.Invalid -> InvalidCard(handleUiEvent)
                CardState.Error -> ErrorCard(handleUiEvent)
                is CardState.Countdown -> CountdownCard(targetState.validTo)
                CardState.NoEvreTra -> NoEvreTraCard(handleUiEvent)
                CardState.Loading -> LoadingCard()
            }
        }
    }
}

/**
 * Drawn without elevation. The title sits above a primary-coloured badge that holds the countdown.
 */
@Composable
private fun CountdownCard(date: Date) {
    Card {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = Spacing.medium)
                .cardLayout(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(Spacing.small, Alignment.CenterVertically),
        ) {
            Text(
                stringResource(R.string.countdown_title),
                textAlign = TextAlign.Center,
                style = ThemeTypography.headline(ThemeColors.primary),
            )
            Box(
                modifier = Modifier.background(ThemeColors.primary, ThemeShapes.badge),
                contentAlignment = Alignment.Center,
            ) {
                // The empty text label leaves only the time visible. onPrimary keeps the digits
                // readable on the primary badge.
                Countdown(
                    date = date,
                    size = CountdownSize.S,
                    label = CountdownLabel.Text(""),
                    color = ThemeColors.onPrimary,
                    modifier = Modifier.padding(horizontal = Spacing.small, vertical = Spacing.extraSmall),
                )
            }
        }
    }
}

@Composable
private fun ErrorCard(handleUiEvent: (ValleZoUiEvent) -> Unit) {
    // Error, Invalid and Profile cards pass ThemeElevation.card. Countdown, no-profiles and
    // loading cards keep the flat 0.dp default.
    Card(elevation = ThemeElevation.card) {
        ErrorCardContent(handleUiEvent)
    }
}

@Composable
private fun InvalidCard(handleUiEvent: (ValleZoUiEvent) -> Unit) {
    Card(elevation = ThemeElevation.card) {
        InvalidCardContent(handleUiEvent)
    }
}

@Composable
private fun LoadingCard() {
    // The placeholder arrives as the caller's modifier, so it is applied after Card's clip.
    // RectangleShape is enough because the card shape already rounds it.
    Card(modifier = Modifier.loadingPlaceholder(color = ThemeColors.surface, shape = RectangleShape))
}

@Composable
private fun NoEvreTraCard(handleUiEvent: (ValleZoUiEvent) -> Unit) {
    Card {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = Spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(Spacing.small, Alignment.CenterVertically),
        ) {
            // mergeDescendants makes accessibility services read the title and description as one
            // node. The button below stays a separate, focusable element.
            Column(
                modifier = Modifier.semantics(mergeDescendants = true) {},
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(Spacing.small, Alignment.CenterVertically),
            ) {
                Text(
                    stringResource(R.string.no_featured_profiles_title),
                    textAlign = TextAlign.Center,
                    style = ThemeTypography.headline(ThemeColors.primary),
                )
                Text(
                    stringResource(R.string.no_featured_profiles_description),
                    textAlign = TextAlign.Center,
                    style = ThemeTypography.body(ThemeColors.primary),
                )
            }
            ActionButton(
                stringResource(R.string.change_search_preferences),
                ButtonTheme.primaryStyle,
                ButtonTheme.primaryColors,
                onClick = { handleUiEvent(ValleZoUiEvent.ChangeSearchPreferencesClick) },
            )
        }
    }
}

@Composable
private fun ProfileCard(
    matchProfileUiState: MatchProfileUiState,
    matchProfileScrollState: MatchProfileScrollState,
    handleMatchProfileUiEvent: (MatchProfileUiEvent) -> Unit,
) {
    Card(elevation = ThemeElevation.card) {
        MatchProfileContent(
            matchProfileUiState,
            matchProfileScrollState,
            remember { handleMatchProfileUiEvent },
        )
    }
}
