/*
 * Loads remote profile images through remoteImage and decorates them for three layouts: a circle
 * with a gradient ring drawn behind it and an optional online dot, a square with a single or
 * double gradient border, and a tile with a shadow and bottom overlays. Each variant builds one
 * Modifier chain and passes it to remoteImage, with placeholder and error images made from the
 * same resource id. The order of each chain matters. Rings and borders come before the clip so
 * they are not cut away, while overlays are drawn after the content inside drawWithCache.
 */
package widgets

import app.ui.theme.DlsColor
import gradients.DlsGradientBrushes
import app.remoteimage.remoteImage
import modifiers.conditionalClickable
import modifiers.doubleBorder
import modifiers.softLightBorder
import modifiers.thenIf
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.PlaceholderImage
import de.bravivan.imageloading.domain.processing.ImageProcessingRequestFactory
import de.bravivan.imageloading.domain.processing.factory.RoundedCornersImageProcessingRequestFactory
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity

/**
 * Used only by OnlineIndicator, as its diameter; the parameters of the same name in
 * RoundProfileUnlockFrameImage and drawUnlockBorderOutside hide it there.
 */
private val borderOuterSpacing = 16.dp

/**
 * Used only by OnlineIndicator as its inner padding; the parameters of the same name hide it
 * elsewhere.
 */
private val borderWidth = 2.dp

@Composable
fun RoundProfileUnlockFrameImage(
    url: String,
    isBlurred: Boolean,
    errorResourceId: Int,
    imageSize: Dp,
    modifier: Modifier = Modifier,
    borderOuterSpacing: Dp = 2.dp,
    borderWidth: Dp = 2.dp,
    hasShimmerEffect: Boolean = true,
    useOutsideShimmer: Boolean = false,
    showOnlineIndicator: Boolean = false,
    isDimmed: Boolean = false,
    clickable: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Keyed on isDimmed, so the same modifier instance is reused across recompositions until the
    // flag changes.
    val dimModifier = remember(isDimmed) {
        if (isDimmed) Modifier.alpha(0.5f) else Modifier
    }
    Box(
        modifier = modifier
    ) {
        val placeholderImage = PlaceholderImage.ResId(errorResourceId)
        val errorImage = ErrorImage.ResId(errorResourceId)
        // drawBehind sits before alpha and clip, so the ring is neither dimmed nor clipped. It is
        // drawn past the size bounds, so the caller must leave room for it.
        val unlockedModifier = Modifier
            .size(imageSize)
            .drawUnlockBorderOutside(isBlurred, borderWidth, borderOuterSpacing)
            .then(dimModifier)
            .clip(CircleShape)
        remoteImage(
            imageUrl = url,
            modifier = unlockedModifier.conditionalClickable(enabled = clickable, onClick = { onClick() }),
            placeholderImage = placeholderImage,
            errorImage = errorImage,
            contentScale = ContentScale.Crop,
            hasShimmerEffect = hasShimmerEffect,
            useOutsideShimmer = useOutsideShimmer,
        )
        // The Box wraps the image, so BottomEnd places the dot over the image's lower-right
        // corner.
        if (showOnlineIndicator) {
            OnlineIndicator(Modifier.align(Alignment.BottomEnd))
        }
    }
}

/**
 * Draws a main100 disc of 16dp and, after 2dp of padding, an inner main500 disc of 16 - 2*2 =
 * 12dp, giving a 2dp light rim.
 */
@Composable
private fun OnlineIndicator(modifier: Modifier = Modifier) {
    Box(
        modifier
            .size(borderOuterSpacing)
            .clip(CircleShape)
            .background(DlsColor.main100)
            .padding(borderWidth)
            .clip(CircleShape)
            .background(DlsColor.main500)
    ) {}
}

/**
 * The size comes only from the caller's modifier, and a border appears only when isBlurred is
 * true.
 */
@Composable
fun SquareProfileUnlockFrameImage(
    url: String,
    isBlurred: Boolean,
    errorResourceId: Int,
    shape: Shape = RoundedCornerShape(10.dp),
    modifier: Modifier = Modifier,
    borderWidth: Dp = 4.dp,
    solidBorderWidth: Dp = 1.dp,
    showFrame: Boolean = false,
    hasShimmerEffect: Boolean = true,
    useOutsideShimmer: Boolean = false,
) {
    val background = DlsColor.main100
    val placeholderImage = PlaceholderImage.ResId(errorResourceId)
    val errorImage = ErrorImage.ResId(errorResourceId)

    val unlockedModifier = modifier
        .thenIf(isBlurred) {
            // With showFrame, doubleBorder gets the gradient stroke and a main100 solid stroke;
            // otherwise a single gradient border is drawn on the same shape.
            if (showFrame)
                doubleBorder(
                    shape,
                    BorderStroke(borderWidth, DlsGradientBrushes.unlockBorderBrush()),
                    BorderStroke(solidBorderWidth, SolidColor(background))
                )
            else
                border(borderWidth, DlsGradientBrushes.unlockBorderBrush(), shape)
        }
        .clip(shape)

    remoteImage(
        imageUrl = url,
        modifier = unlockedModifier,
        placeholderImage = placeholderImage,
        errorImage = errorImage,
        contentScale = ContentScale.Crop,
        hasShimmerEffect = hasShimmerEffect,
        useOutsideShimmer = useOutsideShimmer
    )

}

@Composable
fun SquareProfileUnlockImage(
    url: String,
    errorResourceId: Int,
    isBlurred: Boolean,
    modifier: Modifier = Modifier,
    isLocked: Boolean = true,
    cornerRoundness: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    hasShimmerEffect: Boolean = true,
    useOutsideShimmer: Boolean = false,
    hasSoftLightBorder: Boolean = false,
    unlockProgress: Float = 0.5f,
    shouldAddDiamondPadding: Boolean = false,
) {
    // Null when the radius is zero, so no rounded-corner processing is requested.
    val requestFactory = rememberProcessingFactory(cornerRoundness)
    val blurredOverlayBrush = DlsGradientBrushes.blurredOverlayBrush()
    val placeholderImage = PlaceholderImage.ResId(errorResourceId)
    val errorImage = ErrorImage.ResId(errorResourceId)

    // Chain order: fill the parent, optionally inset by the elevation, cast the shadow, add the
    // soft-light border, clip to the rounded shape, then draw the overlays.
    remoteImage(
        imageUrl = url,

        backgroundColor = null,
        modifier = modifier
            .fillMaxSize()
            // A tile turned on its corner (a diamond) keeps its shadow inside its bounds.
            .padding(if (shouldAddDiamondPadding) shadowElevation else 0.dp)
            .shadow(shadowElevation, RoundedCornerShape(cornerRoundness))
            .drawSoftLightBorder(hasSoftLightBorder, cornerRoundness)
            .clip(RoundedCornerShape(cornerRoundness))
            .drawWithCache {
                val lockedOverlayBrush = DlsGradientBrushes.lockedOverlayBrush()
                // onDrawWithContent replaces the default drawing, so the image shows only because
                // drawOverlayContent calls drawContent.
                onDrawWithContent {
                    drawOverlayContent(
                        unlockProgress,
                        isLocked,
                        lockedOverlayBrush,
                        isBlurred,
                        blurredOverlayBrush,
                    )
                }
            },
        placeholderImage = placeholderImage,
        errorImage = errorImage,
        contentScale = ContentScale.Crop,
        hasShimmerEffect = hasShimmerEffect,
        requestFactory = requestFactory,
        useOutsideShimmer = useOutsideShimmer
    )
}

/**
 * Example: with unlockProgress 0.5 and a height of 200px, overlayTop is 100, so the bottom 100px
 * are covered; 1 covers everything and 0 covers nothing. The value is used as given, without
 * clamping.
 */
private fun ContentDrawScope.drawOverlayContent(
    unlockProgress: Float,
    isLocked: Boolean,
    lockedOverlayBrush: Brush,
    isBlurred: Boolean,
    blurredOverlayBrush: Brush,
) {
    // The content is drawn first so both overlays paint on top of the image.
    drawContent()

    // The overlays only cover the bottom part of the content, sized by unlockProgress.
    val overlayTop = size.height * (1 - unlockProgress)
    inset(left = 0f, top = overlayTop, right = 0f, bottom = 0f) {
        // When both flags are set, the blurred overlay is drawn over the locked one.
        if (isLocked) {
            drawRect(lockedOverlayBrush)
        }
        if (isBlurred) {
            drawRect(blurredOverlayBrush)
        }
    }
}

@Composable
private fun Modifier.drawSoftLightBorder(
    enabled: Boolean,
    cornerRoundness: Dp,
): Modifier {
    // A disabled border leaves the chain unchanged.
    if (!enabled) return this
    return softLightBorder(RoundedCornerShape(cornerRoundness))
}

/**
 * Draws a round border spaced by [borderOuterSpacing] from the container drawing bounds.
 * This border is drawn behind the content.
 */
@Composable
private fun Modifier.drawUnlockBorderOutside(
    isBlurred: Boolean,
    borderWidth: Dp,
    borderOuterSpacing: Dp,
): Modifier {
    // Without blur, no ring is drawn and the chain is unchanged. Otherwise the brush is fetched
    // once here, outside the draw lambda.
    if (!isBlurred) return this
    val borderBrush = DlsGradientBrushes.unlockBorderBrush()
    return drawBehind {
        drawBorderBehind(
            borderOuterSpacing = borderOuterSpacing,
            borderBrush = borderBrush,
            borderWidth = borderWidth
        )
    }
}

/**
 * @see drawUnlockBorderOutside
 */
private fun DrawScope.drawBorderBehind(
    borderOuterSpacing: Dp,
    borderBrush: Brush,
    borderWidth: Dp
) {
    // Only the width is used, so a square box is assumed. Example: width 100px, with 2dp of
    // spacing and 2dp of width at density 2 (4px each). The gradient disc has radius 50 + 8 = 58
    // and the white disc radius 54. This leaves a 4px gradient ring around a 4px white gap, with
    // the clipped image drawn over the inner 50px.
    val radius = size.width / 2
    val outerSpacing = borderOuterSpacing.toPx()
    drawCircle(brush = borderBrush, radius = radius + (borderWidth.toPx() + outerSpacing))
    // The white disc covers the middle of the gradient disc, so only an outer ring of the gradient
    // stays visible.
    drawCircle(color = Color.White, radius = radius + outerSpacing)
}

@Composable
private fun rememberProcessingFactory(cornerRadius: Dp): ImageProcessingRequestFactory? {
    // Converted with the current density, and remember is keyed on the pixel value, so a density
    // change rebuilds the factory.
    val cornerRadiusPx = with(LocalDensity.current) { cornerRadius.toPx() }
    return remember(cornerRadiusPx) {
        if (cornerRadiusPx > 0f) RoundedCornersImageProcessingRequestFactory(cornerRadiusPx) else null
    }
}
