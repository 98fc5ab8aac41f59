/*
 * Builds the result screen: a scaffold with a toolbar, a bottom bar and a glowing background
 * behind a body that changes with the UI state. One animator is created per screen and handed to
 * the glow, bottom bar and body only while the content should still animate. The scaffold's
 * content padding is pushed into that animator as vertical padding, and the glow reads the padding
 * back to scale and fade itself. A saveable flag records when the animation step has run, after
 * which every child gets a null animator and draws statically.
 */
package ralvarel.result.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import animation.RalvaRelResultAnimator
import animation.VerticalPaddingAnimator
import app.ralvarel.result.Glow
import app.quiz.compose.LoadingError
import app.ui.dimension.calculateGlowSize
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsTheme
import app.util.noOp
import compose.modifier.darkerBackground
import compose.modifier.graphicsLayerWith
import de.bravivan.ralvarel.result.view.model.ContentEmersion
import de.bravivan.ralvarel.result.view.model.RalvaRelResultUiEvent
import de.bravivan.ralvarel.result.view.model.RalvaRelResultUiState
import ralvarel.compose.component.FadingToolbar

@Composable
fun RalvaRelResultScreen(
    uiState: RalvaRelResultUiState,
    emersion: ContentEmersion,
    handleUiEvent: (RalvaRelResultUiEvent) -> Unit,
) {

    val glowSize = calculateGlowSize()

    // Remembered without keys, so the animator is built once from the first glow size; later sizes
    // reach it only through the effect keyed on glowSize below.
    val animator = remember {
        RalvaRelResultAnimator(glowSize)
    }

    // Saveable, so once set to true it is restored after recreation and the animator is not handed
    // on again.
    var showOverlay by rememberSaveable {
        createOverlayFlag()
    }

    // The animator is only handed on while the core animation has not been played yet.
    val contentAnimator = remember(animator, emersion, showOverlay, uiState) {
        // For example, emersion DEFAULT or showOverlay true gives null, and the bottom bar, glow
        // and body then draw without animation.
        if (!showOverlay && emersion == ContentEmersion.ANIMATED) animator else null
    }

    Screen(uiState, emersion, contentAnimator, handleUiEvent)

    // Reruns whenever glowSize changes, keeping the remembered animator in step.
    LaunchedEffect(glowSize) {
        animator.setAnimationSize(glowSize)
    }

    when {
        // The branch needs Content state, a non-null animator and isComplete() returning true; the
        // Unit key starts the effect only once while the branch stays in composition.
        uiState is RalvaRelResultUiState.Content
            && contentAnimator != null
            && contentAnimator.isComplete() -> LaunchedEffect(Unit) {
            contentAnimator.animate()
            // Set only after animate() returns, so the next recomposition yields a null
            // contentAnimator and removes this branch.
            showOverlay = true
        }
    }
}

@Composable
private fun Screen(
    state: RalvaRelResultUiState,
    emersion: ContentEmersion,
    animator: RalvaRelResultAnimator? = null,
    onUiEvent: (RalvaRelResultUiEvent) -> Unit,
) {
    val context = LocalContext.current
    ScreenOverlay(state, onUiEvent)
    Scaffold(
        bottomBar = {
                    RalvaRelResultBottomBar(
                        state = state,
                        emersion = emersion,
                        headerAnimator = animator?.contentAnimator,
                        onIconClick = { onUiEvent(RalvaRelResultUiEvent.OpenUserList) }
                    )
                    },
        topBar = {
            FadingToolbar(
                title = state.quizLabel,
                backgroundColor = DlsTheme.colors.backgroundPrimary,
                onNavigateUp = {
                    onUiEvent(RalvaRelResultUiEvent.Back)
                }
            )
        },
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
    ) { contentPadding ->
        ContentBackground(animator = animator?.verticalPaddingAnimator, paddingValues = contentPadding) {
            // Scrolling is applied before the content padding, so the padding sits inside the
            // scrolled area and the first item starts below the top bar.
            Content(
                state = state,
                emersion = emersion,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = ComponentSizeTokens.componentSize32)
                    .verticalScroll(rememberScrollState())
                    .padding(contentPadding),
                animator = animator,
                onUiEvent = onUiEvent,
            )
        }
        // Keyed on contentPadding, so the animator gets new vertical padding whenever the bars
        // change size; with a null animator it does nothing.
        LaunchedEffect(contentPadding) {
            animator?.setVerticalPadding(contentPadding.toVerticalPaddingValues(context))
        }
    }
}

@Composable
private fun ScreenOverlay(
    state: RalvaRelResultUiState,
    onUiEvent: (RalvaRelResultUiEvent) -> Unit,
) {
    if (state is RalvaRelResultUiState.Content) {
        RalvaRelResultOverlay(
            state = state.overlayUiState,
            uiEventHandler = onUiEvent,
        )
    }
}

private fun onReload(
    onUiEvent: (RalvaRelResultUiEvent) -> Unit,
) {
    onUiEvent(RalvaRelResultUiEvent.Reload)
}

/**
 * Starts false, so a fresh screen may still run the animation once.
 */
private fun createOverlayFlag() = mutableStateOf(false)

@Composable
private fun AnimatedGlow(
    paddingValues: PaddingValues,
    animator: VerticalPaddingAnimator? = null,
) {
    Glow(
        color = DlsTheme.colors.backgroundPrimary,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = paddingValues.calculateTopPadding())
            .padding(horizontal = ComponentSizeTokens.componentSize24)
            .onGloballyPositioned {
                // Reports the measured width after each layout pass; with no animator the callback
                // does nothing.
                animator?.setWidth(it.size.width)
            }
            .graphicsLayerWith(animator) {
                // The animator's bottom padding drives horizontal scale, while its top padding
                // drives both vertical scale and alpha, so those two change together.
                scaleX = it.getBottomPadding()
                scaleY = it.getTopPadding()
                alpha = it.getTopPadding()
            },
    )
}
@Composable
private fun Content(
    state: RalvaRelResultUiState,
    emersion: ContentEmersion,
    modifier: Modifier = Modifier,
    animator: RalvaRelResultAnimator? = null,
    onUiEvent: (RalvaRelResultUiEvent) -> Unit,
) {
    // Only the Content branch gets the animator; Loading and Idle receive just the modifier.
    when (state) {
        is RalvaRelResultUiState.Loading -> Loading(emersion, modifier)
        is RalvaRelResultUiState.Content -> RalvaRelResultContentScreen(state, onUiEvent, modifier, animator)
        is RalvaRelResultUiState.Idle -> RalvaRelResultIdle(modifier = modifier)
        is RalvaRelResultUiState.Error -> {
            // Uses its own background modifier instead of the passed one, so the error view gets
            // none of the scroll or padding.
            LoadingError(
                modifier = Modifier.darkerBackground(DlsTheme.colors.backgroundPrimary),
                onTryAgainClick = { onReload(onUiEvent) },
            )
        }
    }
}

@Composable
private fun ContentBackground(
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
    animator: VerticalPaddingAnimator? = null,
    content: @Composable () -> Unit,
) {
    // The glow is drawn first, so it sits behind the content inside the Box.
    Box(
        modifier = modifier
            .fillMaxSize()
            .darkerBackground(DlsTheme.colors.backgroundPrimary)
    ) {
        AnimatedGlow(paddingValues, animator)
        content()
    }
}

@Composable
private fun Loading(
    emersion: ContentEmersion,
    modifier: Modifier = Modifier,
) {
    when (emersion) {
        // Without animation, a skeleton fills the body while data loads.
        ContentEmersion.DEFAULT -> RalvaRelResultSkeletonLoadingScreen(modifier = modifier, )
        // In animated mode the body stays empty while loading, leaving only the background and
        // glow.
        ContentEmersion.ANIMATED -> noOp()
    }
}
