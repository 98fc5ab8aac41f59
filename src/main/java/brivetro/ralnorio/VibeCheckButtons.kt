/*
 * Draws a row of carousel buttons. The center control is either a full-width vibe-check text
 * button or a like button with previous and next arrows on either side.
 * rememberVibeCheckButtonConfig turns item count, index and page offset into a
 * VibeCheckButtonConfiguration. VibeCheckButtons uses its alpha for the whole row and its
 * navVisible flag to show the arrows and pick the center button. The center buttons write their
 * measured widths into remembered state, and those widths set how far the arrows slide, so the
 * arrows seem to come out of and go back into the center button.
 */
package brivetro.ralnorio

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.compose.extensions.roundToPx as dpToPx
import resources.textResource
import app.resources.ids10.DrawableIds
import app.resources.ids10.StringIds
import app.resources.ids10.StyleIds
import app.ui.theme.Spacing
import buttontheme.PrimaryButtonTheme
import de.bravivan.brivetro.list.view.model.VibeCheckButtonConfiguration
import ui.buttons.DlsIconButton
import ui.buttons.DlsTextButton
import likes.LikeButton
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * buttonSpacing is used twice: as horizontal padding and in the slide distance. supercardsSize
 * only picks between the single and multiple vibe-check labels.
 */
@Suppress("LongParameterList")
@Composable
fun VibeCheckButtons(
    buttonSpacing: Dp,
    vibeCheckButtonConfig: VibeCheckButtonConfiguration,
    likeInProgress: Boolean,
    likeSentSuccessfully: Boolean,
    supercardsSize: Int,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    onVibeCheckClick: () -> Unit,
    onLikeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The alpha is applied through one graphics layer on the whole row, so all three buttons fade
    // together. clearAndSetSemantics replaces the semantics of every child with an empty set.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .graphicsLayer { alpha = vibeCheckButtonConfig.alpha }
            .padding(start = buttonSpacing, end = buttonSpacing)
            .clearAndSetSemantics { },
    ) {
        val (prevButton, centerButton, nextButton) = createRefs()
        // These widths are in pixels and are written by onGloballyPositioned after layout. Each
        // stays 0 until its button has been placed once. Because the state is remembered at this
        // level, each keeps its last value while the other center button is shown.
        var vibeCheckButtonWidth by remember { mutableIntStateOf(0) }
        var likeButtonWidth by remember { mutableIntStateOf(0) }
        val configuration = LocalConfiguration.current
        val density = LocalDensity.current
        val horizontalPaddingPx = dpToPx(buttonSpacing)
        // Half the screen width in whole pixels, recomputed only when the configuration or density
        // changes.
        val screenCenterPx = remember(configuration, density) {
            with(density) { (configuration.screenWidthDp.dp / 2).roundToPx() }
        }
        // Distance the navigation buttons travel so that they start from / end at the center button.
        val distanceToCenter = screenCenterPx - horizontalPaddingPx
        // Subtracting half the measured width moves the target from the screen center to the
        // nearest edge of the center button. The previous arrow's left edge, which rests at the
        // padding, then lands on the center button's left edge.
        val vibeCheckOffset = distanceToCenter - vibeCheckButtonWidth / 2
        // Example: a 360dp screen at density 2 gives screenCenterPx 360. A buttonSpacing of 16dp
        // is 32px, so distanceToCenter is 328, and a 200px-wide like button gives likeOffset 228.
        val likeOffset = distanceToCenter - likeButtonWidth / 2

        // Entering uses the like button's width because the like button appears together with the
        // arrows. Exiting uses the vibe-check width because that button takes its place. A
        // positive offset puts the previous arrow to the right of its rest position, toward the
        // center.
        AnimatedVisibility(
            visible = vibeCheckButtonConfig.navVisible,
            enter = slideInWithBounce { likeOffset },
            exit = slideOut { vibeCheckOffset },
            modifier = Modifier.constrainAs(prevButton) {
                start.linkTo(parent.start)
                top.linkTo(centerButton.top)
                bottom.linkTo(centerButton.bottom)
            },
        ) {
            DlsIconButton(
                icon = DrawableIds.arrowPrevious,
                style = PrimaryButtonTheme.secondaryStyle,
                skin = PrimaryButtonTheme.secondarySkin,
                modifier = Modifier.size(VibeCheckButtonsNavigationSize),
                contentDescription = textResource(StringIds.previousButton),
                onClick = onPreviousClick,
            )
        }

        // Mirrors the previous arrow with negated offsets, because the next arrow rests at the
        // right edge and must move left toward the center.
        AnimatedVisibility(
            visible = vibeCheckButtonConfig.navVisible,
            enter = slideInWithBounce { -likeOffset },
            exit = slideOut { -vibeCheckOffset },
            modifier = Modifier.constrainAs(nextButton) {
                end.linkTo(parent.end)
                top.linkTo(centerButton.top)
                bottom.linkTo(centerButton.bottom)
            },
        ) {
            DlsIconButton(
                icon = DrawableIds.arrowNext,
                style = PrimaryButtonTheme.secondaryStyle,
                skin = PrimaryButtonTheme.secondarySkin,
                modifier = Modifier.size(VibeCheckButtonsNavigationSize),
                contentDescription = textResource(StringIds.nextButton),
                onClick = onNextClick,
            )
        }

        // Only one center button is composed at a time, and both are constrained as centerButton.
        // The arrows' vertical links therefore follow whichever one is present.
        if (vibeCheckButtonConfig.navVisible) {
            // The third positional argument is true only while a like is in progress and has not
            // yet been sent successfully.
            LikeButton(
                StyleIds.like,
                true,
                !likeSentSuccessfully && likeInProgress,
                likeSentSuccessfully,
                PrimaryButtonTheme.buttonIcon,
                PrimaryButtonTheme.buttonSkin,
                elevation = VibeCheckButtonsSpaceBetween,
                modifier = Modifier
                    .constrainAs(centerButton) {
                        start.linkTo(prevButton.end, margin = Spacing.small)
                        end.linkTo(nextButton.start, margin = Spacing.small)
                        // Fills the space between the two arrows, minus Spacing.small on each
                        // side.
                        width = Dimension.fillToConstraints
                    }
                    .onGloballyPositioned { likeButtonWidth = it.size.width },
                onClick = onLikeClick,
            )
        } else {
            // More than one supercard selects the plural label; 0 or 1 selects the singular.
            DlsTextButton(
                text = textResource(if (supercardsSize > 1) StringIds.vibeCheckMultiple else StringIds.vibeCheckSingle),
                style = PrimaryButtonTheme.buttonText.copy(contentPadding = VibeCheckButtonsPadding),
                skin = PrimaryButtonTheme.buttonSkin,
                endIcon = DrawableIds.arrowNext,
                modifier = Modifier
                    .constrainAs(centerButton) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .height(VibeCheckButtonsMinTouchSize)
                    .onGloballyPositioned { vibeCheckButtonWidth = it.size.width },
                onClick = onVibeCheckClick,
            )
        }
    }
}

@Composable
fun rememberVibeCheckButtonConfig(
    itemCount: Int,
    userId: String,
    currentIndex: Int,
    pageOffset: Float,
): VibeCheckButtonConfiguration {
    val hasMultipleItems = itemCount > 1
    // Every input is a remember key, so the derived state is rebuilt whenever any one of them
    // changes.
    val config by remember(userId, itemCount, currentIndex, pageOffset) {
        derivedStateOf {
            val isFirstItem = currentIndex == 0
            // Buttons fade out while swiping onto the last item.
            val alpha = if (currentIndex == itemCount - 1) {
                // On the last item only a negative pageOffset gives visible alpha. For example,
                // -0.3 yields 0.3, while 0 or any positive offset yields 0. With a single item the
                // row is therefore transparent at rest.
                abs(min(0f, pageOffset))
            } else if (currentIndex == itemCount - 2) {
                // On the second-to-last item a positive offset fades the row: 0.4 yields 0.6.
                // Negative offsets keep alpha at 1.
                1 - max(0f, pageOffset)
            } else {
                1f
            }
            // The arrows and the like button show only when there are at least two items and the
            // current index is not 0.
            VibeCheckButtonConfiguration(alpha, hasMultipleItems && !isFirstItem)
        }
    }
    return config
}

private val VibeCheckButtonsNavigationSize = 52.dp
/**
 * Passed to LikeButton as its elevation.
 */
private val VibeCheckButtonsSpaceBetween = 2.5.dp
/**
 * Fixed height of the vibe-check text button.
 */
private val VibeCheckButtonsMinTouchSize = 48.dp
private val VibeCheckButtonsPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp)

/**
 * Exit slides with the default animation spec to the horizontal pixel offset returned by the
 * lambda. The callers ignore the width argument and return a precomputed value.
 */
@Composable
private fun slideOut(offset: (width: Int) -> Int) = slideOutHorizontally(
    targetOffsetX = offset,
)

/**
 * IntOffset.VisibilityThreshold treats the spring as finished once it is within one pixel of rest,
 * so the bounce has no long sub-pixel tail.
 */
@Composable
private fun slideInWithBounce(offset: (width: Int) -> Int): EnterTransition =
    slideInHorizontally(
        // Slightly underdamped spring so the buttons overshoot a little before settling.
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioLowBouncy,
            stiffness = Spring.StiffnessMediumLow,
            visibilityThreshold = IntOffset.VisibilityThreshold,
        ),
        initialOffsetX = offset,
    )
