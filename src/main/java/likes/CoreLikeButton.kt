/*
 * Draws the inside of a like button: a static like icon, a Lottie like animation or a loading
 * indicator. rememberLikeContentState picks which one to show from the load state, the enabled
 * flag and whether the animation is still playing. Both content composables keep their own
 * isAnimationPlaying flag. It starts true only when the item is liked and an animation or like is
 * in progress, and the animation's onEnd sets it back to false. The text variant records the last
 * measured size of its row so the loading indicator fills the same space.
 */
package likes

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import de.bravivan.ixdelin.likes.model.LikeContentState
import icons.R as IconsR
import app.buttons.loading.LoadState
import loading.CoreLottieLoadingIndicator
import strings.R as StringsR
import app.compose.extensions.pxToDp

@Composable
internal fun LikeButtonContent(
    loadingState: LoadState,
    isLiked: Boolean,
    isAnimating: Boolean,
    isEnabled: Boolean,
    @RawRes likeAnimation: Int,
    iconSize: Dp,
    correctionYDp: Dp
) {
    // Keyed on isAnimating and isLiked, so a change in either resets the flag. For example, liked
    // and animating gives true. After onEnd sets it to false, the next state lookup falls back to
    // an icon.
    var isAnimationPlaying by remember(isAnimating, isLiked) { mutableStateOf(isLiked && isAnimating) }

    Box(
        modifier = Modifier.size(iconSize),
        contentAlignment = Alignment.Center
    ) {
        // The state object is remembered per input combination, so this when branch only changes
        // when one of the three inputs changes.
        when (val state = rememberLikeContentState(isEnabled, loadingState, isAnimationPlaying)) {
            is LikeContentState.LoadingAnimation -> {
                CoreLottieLoadingIndicator(iconSize)
            }

            is LikeContentState.LikeIcon -> {
                LikeIcon(likeIcon = state.iconRes, iconSize = iconSize)
            }

            is LikeContentState.LikeAnimation -> {
                LikeAnimation(
                    likeAnimation = likeAnimation,
                    iconSize = iconSize,
                    correctionYDp = correctionYDp,
                    onEnd = { isAnimationPlaying = false }
                )
            }
        }
    }
}

/**
 * Recomputes only when one of the three keys changes; otherwise the same LikeContentState instance
 * is returned.
 */
@Composable
internal fun rememberLikeContentState(
    isEnabled: Boolean,
    loadingState: LoadState,
    isAnimationPlaying: Boolean
): LikeContentState = remember(isEnabled, loadingState, isAnimationPlaying) {
    when {
        // A busy load state is checked first. While busy, a playing animation wins over Loading,
        // so a running like animation is not replaced by the spinner.
        loadingState.isBusy() -> {
            when {
                isAnimationPlaying -> {
                    LikeContentState.LikeAnimation
                }

                loadingState is LoadState.Loading -> {
                    LikeContentState.LoadingAnimation
                }

                else -> {
                    // Busy states other than Loading show the enabled icon even when isEnabled is
                    // false.
                    LikeContentState.LikeIcon(IconsR.drawable.ic_like)
                }
            }
        }

        else -> {
            // When not busy, the animation never shows, even if isAnimationPlaying is still true.
            // Only isEnabled picks between the two drawables.
            LikeContentState.LikeIcon(
                if (isEnabled) IconsR.drawable.ic_like else IconsR.drawable.ic_like_disabled
            )
        }
    }
}

@Composable
internal fun LikeAnimation(
    @RawRes likeAnimation: Int,
    iconSize: Dp,
    correctionYDp: Dp,
    modifier: Modifier = Modifier,
    animationSize: Dp = 50.dp,
    onEnd: () -> Unit = {}
) {
    // animateLottieCompositionAsState runs a single iteration by default, so the animation reaches
    // its end once and stops there.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(likeAnimation))
    val lottieAnimationState = animateLottieCompositionAsState(
        composition = composition
    )

    // This check runs during composition, so onEnd can be called on every recomposition while the
    // finished state holds. Setting the flag to false repeatedly has the same effect as setting it
    // once.
    if (lottieAnimationState.isAtEnd && !lottieAnimationState.isPlaying && lottieAnimationState.progress == 1f) {
        onEnd()
    }

    LottieAnimation(
        composition = composition,
        modifier = modifier
            .size(iconSize)
            .graphicsLayer {
                // Scale the larger animation down to the icon bounds, anchored at the bottom
                val scale = animationSize / iconSize
                scaleX = scale
                scaleY = scale
                // A negative translation moves the drawing up by correctionYDp, converted to
                // pixels in this layer's density.
                translationY = -correctionYDp.toPx()
                // The pivot sits at the bottom centre, so scaling grows or shrinks the drawing
                // from its bottom edge.
                transformOrigin = TransformOrigin.Center.copy(pivotFractionY = 1f)
            }
    )
}

@Composable
private fun LikeIcon(
    @DrawableRes likeIcon: Int,
    iconSize: Dp
) {
    // A null contentDescription marks the icon as decorative to accessibility services.
    Icon(
        painter = painterResource(likeIcon),
        contentDescription = null,
        modifier = Modifier.size(iconSize)
    )
}

@Composable
internal fun getLikeContentDescriptionRes(
    isLiked: Boolean,
    isLiking: Boolean
): String = when {
    isLiked -> stringResource(StringsR.string.like_content_description_liked)
    isLiking -> stringResource(StringsR.string.like_content_description_liking)
    else -> stringResource(StringsR.string.like_content_description_default)
}

@Composable
fun LikeWithTextButtonContent(
    loadingState: LoadState,
    isLiked: Boolean,
    isLiking: Boolean,
    isEnabled: Boolean,
    @RawRes likeAnimation: Int,
    iconSize: Dp,
    spacing: Dp,
    text: String,
    textStyle: TextStyle,
    contentBrush: Brush,
    correctionYDp: Dp
) {
    // Same reset rule as the icon-only variant, keyed here on isLiking instead of an animating
    // flag.
    var isAnimationPlaying by remember(isLiking, isLiked) { mutableStateOf(isLiked && isLiking) }

    // Last measured size of the content, so the loading indicator keeps the same space
    var contentSize by remember {
        // Until the first layout, the dp values of the button's minimum size are used directly as
        // pixel counts.
        mutableStateOf(
            IntSize(ButtonDefaults.MinWidth.value.toInt(), ButtonDefaults.MinHeight.value.toInt())
        )
    }

    Box(
        contentAlignment = Alignment.Center
    ) {
        when (val state = rememberLikeContentState(
            isEnabled = isEnabled,
            loadingState = loadingState,
            isAnimationPlaying = isAnimationPlaying
        )) {
            is LikeContentState.LoadingAnimation -> {
                // The loading box is converted back from the stored pixel size, so the button
                // keeps the icon-and-text footprint while the spinner shows.
                Box(
                    modifier = Modifier.Companion
                        .size(width = contentSize.width.pxToDp(), height = contentSize.height.pxToDp()),
                    contentAlignment = Alignment.Center
                ) {
                    // The indicator is sized by the stored width and tinted with the text colour,
                    // so it matches the label it replaces.
                    CoreLottieLoadingIndicator(contentSize.width.pxToDp(), textStyle.color)
                }
            }

            is LikeContentState.LikeIcon -> {
                // Only the icon and animation branches measure themselves, so contentSize keeps
                // the last non-loading size while loading.
                LikeContentWithText(
                    modifier = Modifier.Companion
                        .onGloballyPositioned { contentSize = it.size },
                    spacing = spacing,
                    content = {
                        LikeIcon(
                            likeIcon = state.iconRes,
                            iconSize = iconSize
                        )
                    },
                    text = text,
                    textStyle = textStyle.copy(brush = contentBrush)
                )
            }

            is LikeContentState.LikeAnimation -> {
                LikeContentWithText(
                    modifier = Modifier.Companion
                        .onGloballyPositioned { contentSize = it.size },
                    spacing = spacing,
                    content = {
                        LikeAnimation(
                            likeAnimation = likeAnimation,
                            iconSize = iconSize,
                            correctionYDp = correctionYDp,
                            onEnd = { isAnimationPlaying = false }
                        )
                    },
                    text = text,
                    textStyle = textStyle.copy(brush = contentBrush)
                )
            }
        }
    }
}

@Composable
private fun LikeContentWithText(
    modifier: Modifier = Modifier.Companion,
    text: String,
    textStyle: TextStyle,
    spacing: Dp,
    content: @Composable () -> Unit
) {
    // Lays out the icon or animation, then a square spacer of the given size, then a single-line
    // label that is cut with an ellipsis when space runs out.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Companion.CenterVertically
    ) {
        content()
        Spacer(
            modifier = Modifier.Companion.size(spacing)
        )
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle
        )
    }
}
