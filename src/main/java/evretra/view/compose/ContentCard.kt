/*
 * Fills the space left in a column with one card picked from a nullable CardState, and animates
 * between cards with AnimatedContent. The transitionSpec compares the previous and new state to
 * choose one of three ContentTransform builders. Each card variant goes through renderCard, which
 * wraps that variant's content in the same padding, shadow, clip, background and border. A null
 * state draws an empty full-width box instead of a card.
 */
package evretra.view.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.SpacingTokens
import de.bravivan.matchprofile.ui.core.model.MatchProfileScrollState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState
import de.bravivan.syvalio.view.model.CardState
import de.bravivan.syvalio.view.model.SyvaLioUiEvent

/**
 * Border width for every card; its colour equals the background colour.
 */
private val CardSpacing = 1.dp

@Composable
fun ColumnScope.ContentCard(
    modifier: Modifier = Modifier,
    cardState: CardState?,
    handleUiEvent: (SyvaLioUiEvent) -> Unit,
    matchProfileUiState: MatchProfileUiState,
    matchProfileScrollState: MatchProfileScrollState,
    handleMatchProfileUiEvent: (MatchProfileUiEvent) -> Unit
) {
    // weight(1f) needs the ColumnScope receiver and makes this box take the column height its
    // siblings leave over.
    Box(modifier = modifier.weight(1f).fillMaxWidth()) {
        AnimatedContent(
            cardState,
            transitionSpec = {
                when {
                    // Branch order matters here. Content arriving from any non-null state uses the
                    // delayed fade-in, and that includes Content replacing Content.
                    targetState is CardState.Content && initialState != null -> {
                        contentTransition()
                    }

                    // Any state arriving from null lands here, because the first branch requires a
                    // non-null initial state. For example, null to Content also gets
                    // errorTransition.
                    initialState == null -> {
                        errorTransition()
                    }

                    else -> {
                        // Covers every other change, such as Content to Error or Initial to null.
                        // It uses a 1 ms swap.
                        fadeTransition()
                    }
                }
            },
            label = "AnimatedContentCard"
        ) { cardState ->
            when (cardState) {
                // The lambda parameter shadows the outer cardState. Branching on it lets the
                // outgoing card keep drawing its own state while it exits.
                CardState.Initial -> initialCard()
                is CardState.Content -> profileCard(
                    cardState.shouldShowScrollTutorial,
                    matchProfileUiState,
                    matchProfileScrollState,
                    handleMatchProfileUiEvent
                )

                is CardState.Error -> errorCard(handleUiEvent)
                // Keeps the full width but draws nothing, so no card shape or shadow appears.
                null -> Box(Modifier.fillMaxWidth())
            }
        }
    }
}

private fun contentTransition(): ContentTransform {
    // The enter delay of 500 ms equals the exit duration. The new card therefore starts its 100 ms
    // fade only after the old one has faded and shrunk, so the change takes about 600 ms in total.
    val enterSpec: FiniteAnimationSpec<Float> = tween(durationMillis = 100, delayMillis = 500)
    val exitSpec: FiniteAnimationSpec<Float> = tween(durationMillis = 500)

    val enterAnimation: EnterTransition = fadeIn(animationSpec = enterSpec)

    // The + operator runs the fade and the scale together, both on the same 500 ms spec.
    val exitAnimation: ExitTransition = fadeOut(animationSpec = exitSpec) +
            scaleOut(animationSpec = exitSpec)

    return enterAnimation togetherWith exitAnimation
}

/**
 * Both sides use 1 ms tweens, so the content swaps almost at once.
 */
fun fadeTransition(): ContentTransform {
    val swipeEnter: FiniteAnimationSpec<Float> = tween(1)
    val swipeExit: FiniteAnimationSpec<Float> = tween(1)

    val swipeAnimation: EnterTransition = fadeIn(animationSpec = swipeEnter)
    val unswipeAnimation: ExitTransition = fadeOut(animationSpec = swipeExit)

    return swipeAnimation togetherWith unswipeAnimation
}

/**
 * The incoming card appears within 1 ms while the outgoing content fades and scales for 500 ms. In
 * the null-start case that outgoing content is the empty box.
 */
private fun errorTransition(): ContentTransform {
    val enterSpec: FiniteAnimationSpec<Float> = tween(1)
    val exitSpec: FiniteAnimationSpec<Float> = tween(durationMillis = 500)

    val enterAnimation: EnterTransition = fadeIn(animationSpec = enterSpec)

    val exitAnimation: ExitTransition = fadeOut(animationSpec = exitSpec) +
            scaleOut(animationSpec = exitSpec)

    return enterAnimation togetherWith exitAnimation
}

@Composable
private fun initialCard() {
    // Passes the shared lambda from ContentCardSingletons, so every recomposition gets the same
    // instance instead of a new one.
    renderCard(
        content = ContentCardSingletons.cardContent,
        elevation = SpacingTokens.spacingMd,
    )
}

/**
 * Defaults are zero elevation and empty content, but every caller here passes both arguments.
 */
@Composable
private fun renderCard(
    elevation: Dp = 0.dp,
    content: @Composable BoxScope.() -> Unit = ContentCardSingletons.emptyCardContent
) {
    val shapes = AppShapes
    val shape = shapes.cardShape
    val componentSizeTokens = ComponentSizeTokens
    val dlsColor = DlsColor

    // The padding comes first, so the shadow and clip stay inside the insets. The shadow comes
    // before the clip so the clip does not cut it off. The background comes after the clip, so it
    // fills only the card shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = componentSizeTokens.componentSize12,
                top = componentSizeTokens.componentSize16,
                end = componentSizeTokens.componentSize12,
                bottom = componentSizeTokens.componentSize32
            )
            .shadow(elevation = elevation, shape = shape)
            .clip(shape)
            .background(
                color = dlsColor.supportLight040
            ).border(
                width = CardSpacing,
                color = dlsColor.supportLight040,
                shape = shape
            )
    ) {
        content()
    }
}

@Composable
private fun profileCard(
    shouldShowScrollTutorial: Boolean,
    matchProfileUiState: MatchProfileUiState,
    matchProfileScrollState: MatchProfileScrollState,
    handleMatchProfileUiEvent: (MatchProfileUiEvent) -> Unit
) {
    // Builds a fresh lambda on each call that captures all four arguments.
    renderCard(
        content = { profileCardContent(shouldShowScrollTutorial, matchProfileUiState, matchProfileScrollState, handleMatchProfileUiEvent) },
        elevation = SpacingTokens.spacingMd,
    )
}

@Composable
private fun errorCard(
    handleUiEvent: (SyvaLioUiEvent) -> Unit
) {
    // Error cards get the SyvaLio event handler, not the match-profile one.
    renderCard(
        content = { errorCardContent(handleUiEvent) },
        elevation = SpacingTokens.spacingMd,
    )
}
