/*
 * Shows a 2:3 profile card with either a placeholder or a chosen photo. The photo can be
 * pinch-zoomed and dragged, a frame bitmap is blended over it, and the person's details sit along
 * the bottom while not editing. Gesture handlers write the shared scale and pan state directly.
 * When a pinch or drag ends, an effect springs the scale back up to the covering minimum and pans
 * the picture until it fills the card again. The private helpers do the geometry (fit scale,
 * covering scale, the picture's origin inside the scaled layout, the gap on each side), and the
 * same gap test decides whether a ready image is sent as crop parameters or as a crop error.
 */
package photoupload.component

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animatePanBy
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.core.graphics.drawable.toBitmap
import widgets.DlsCard
import de.bravivan.photoupload.domain.model.PhotoUploadFocusCardContent
import de.bravivan.photoupload.view.model.PhotoUploadUiEvent
import gradient.DlsGradients
import photoupload.R
import theme.DlsColors
import theme.DlsDimens
import app.ui.theme.DlsShapes
import kotlin.math.max
import kotlin.math.roundToInt

@Composable
fun FocusCard(
    focusCardContent: PhotoUploadFocusCardContent,
    isEditing: Boolean,
    onPressedChange: (Boolean) -> Unit = {},
    onUiEvent: (PhotoUploadUiEvent) -> Unit = {},
    onClick: () -> Unit = {},
) {
    // Starts at 1 and is replaced once by the covering scale after the first measurement, in the
    // block after the Image.
    var imageScale by remember { mutableFloatStateOf(1f) }
    var panOffset by remember { mutableStateOf(Offset.Zero) }
    // Layout size of the Image as reported by onSizeChanged; stays zero until the first measure,
    // which keeps both frame bitmaps null and the initial scale at 1.
    var containerSize by remember { mutableStateOf(IntSize.Zero) }
    // Bounds of the scaled and offset Image relative to its parent, refreshed on each placement;
    // the pan correction reads the picture's edges from it.
    var imageBounds by remember { mutableStateOf(Rect.Zero) }
    var isInitialScaleApplied by remember { mutableStateOf(false) }
    // Flipped by the drag detector so that the drag-end effect below runs the snap-back.
    var isDragging by remember { mutableStateOf(false) }

    // Rebuilt only when the image object changes; null selects the placeholder branch and enables
    // the card's click.
    val imagePainter = remember(focusCardContent.image) {
        focusCardContent.image?.let { BitmapPainter(it.asImageBitmap()) }
    }
    val imageSize = remember(imagePainter) { imagePainter?.intrinsicSize ?: Size.Zero }
    // ContentScale.Inside never enlarges, so this is at most 1: a 1000x1000 image in a 400x600
    // container gives min(1, 0.4, 0.6) = 0.4, a 400x400 picture.
    val fitScale = remember(containerSize, imageSize) { calculateFitScale(containerSize, imageSize) }
    // Continuing the example, max(400/400, 600/400) + 0.1 = 1.6.
    val initialScale = remember(fitScale) { calculateInitialScale(containerSize, imageSize, fitScale) }
    // Pinch zoom is capped at twice the covering scale, 3.2 in the example; there is no lower cap
    // while pinching, the end-of-gesture effect restores it.
    val maxScale = remember(initialScale) { 2f * initialScale }

    // Rotation is ignored; zoom multiplies the current scale and pan adds to the same offset the
    // drag handler uses, so animatePanBy below also moves the picture through this lambda.
    val transformableState = rememberTransformableState { zoomChange, panChange, _ ->
        imageScale = (imageScale * zoomChange).coerceAtMost(maxScale)
        panOffset += panChange
    }

    val context = LocalContext.current
    // Both frame bitmaps are rendered at the container size, so a change of isEditing only swaps
    // which one is drawn.
    val activeFrame = remember(containerSize) { createFrameBitmap(context, true, containerSize) }
    val inactiveFrame = remember(containerSize) { createFrameBitmap(context, false, containerSize) }
    val frame = remember(isEditing, containerSize) { if (isEditing) activeFrame else inactiveFrame }

    DlsCard(
        modifier = Modifier
            .padding(horizontal = 64.dp)
            .aspectRatio(2f / 3f)
            .drawWithContent {
                // Content is drawn first so the frame is blended over the photo rather than under
                // it.
                drawContent()
                // Frame overlay on top of the selected photo
                if (focusCardContent.image != null && frame != null) {
                    // The bitmap was rendered at containerSize and is stretched to the card's
                    // current draw size.
                    drawImage(
                        image = frame,
                        srcSize = containerSize,
                        dstSize = IntSize(size.width.roundToInt(), size.height.roundToInt()),
                        blendMode = BlendMode.Softlight,
                    )
                }
            },
        elevation = DlsDimens.cardElevation,
        containerColor = if (focusCardContent.image == null) {
            DlsColors.emptyCardBackground
        } else {
            DlsColors.cardBackground
        },
        shape = DlsShapes.card,
        enabled = !isEditing && imagePainter == null,
        onClick = { onClick() },
    ) {
        Box {
            if (imagePainter == null) {
                // Reports not pressed on every composition of this branch, clearing any pressed
                // state while no photo is shown.
                onPressedChange(false)
                Image(
                    painter = painterResource(R.drawable.photo_placeholder),
                    contentDescription = stringResource(R.string.photo_placeholder_description),
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.BottomCenter,
                    contentScale = ContentScale.FillWidth,
                )
            } else {
                // Inside keeps the picture centred at fit scale within the full-size layout; scale
                // and offset then act on that layout, which is why the geometry helpers add the
                // centred origin to the layout bounds.
                Image(
                    painter = imagePainter,
                    contentScale = ContentScale.Inside,
                    modifier = Modifier
                        .background(Color.Gray)
                        .fillMaxSize()
                        .scale(imageScale)
                        .offset { IntOffset(panOffset.x.roundToInt(), panOffset.y.roundToInt()) }
                        .pointerInput(Unit) {
                            // Drag moves are consumed and added to panOffset; the start and end
                            // callbacks only flip isDragging, which drives the snap-back effect.
                            detectDragGestures(
                                onDragStart = { isDragging = true },
                                onDragEnd = { isDragging = false },
                            ) { change, dragAmount ->
                                change.consume()
                                panOffset += dragAmount
                            }
                        }
                        .pointerInput(Unit) {
                            // Reports whether the card is being touched until all pointers are released
                            awaitEachGesture {
                                // requireUnconsumed is false so the press is still seen when the
                                // drag detector has consumed it.
                                awaitFirstDown(requireUnconsumed = false)
                                // Reports pressed on each pointer event while any pointer stays
                                // down, then reports release once.
                                do {
                                    val event = awaitPointerEvent()
                                    if (!isEditing) {
                                        onPressedChange(true)
                                    }
                                } while (event.changes.any { it.pressed })
                                onPressedChange(false)
                            }
                        }
                        .onSizeChanged { containerSize = it }
                        .transformable(state = transformableState)
                        .onGloballyPositioned { imageBounds = it.boundsInParent() },
                    contentDescription = stringResource(R.string.photo_description),
                )
                // Runs during composition once the container has been measured: initialScale is
                // exactly 1 only before that, since afterwards it is at least 1.1 (the fitted
                // picture never exceeds the container, so both ratios are at least 1).
                if (!isInitialScaleApplied && initialScale != 1f) {
                    imageScale = initialScale
                    isInitialScaleApplied = true
                }
            }
            // The personal details overlay is hidden while editing.
            if (!isEditing) {
                UserPersonalDataCardInfo(
                    name = focusCardContent.name,
                    age = focusCardContent.age,
                    occupation = focusCardContent.occupation,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .background(DlsGradients.bottomScrim)
                        .padding(
                            start = DlsDimens.overlayHorizontalPadding,
                            top = DlsDimens.overlayTopPadding,
                            end = DlsDimens.overlayHorizontalPadding,
                            bottom = DlsDimens.overlayBottomPadding,
                        ),
                )
            }
        }
    }

    // After a pinch gesture: restore the minimum scale and move the image back into the card
    LaunchedEffect(transformableState.isTransformInProgress) {
        // Also runs on first composition with the flag false; the isInitialScaleApplied check
        // keeps it from acting before the initial scale has been set.
        if (transformableState.isTransformInProgress || !isInitialScaleApplied) {
            return@LaunchedEffect
        }
        // The scale is restored before the pan is computed, because the correction depends on the
        // final scale.
        if (imageScale < initialScale) {
            AnimationState(initialValue = imageScale).animateTo(
                targetValue = initialScale,
                animationSpec = SpringSpec(stiffness = 1500f),
            ) { imageScale = value }
        }
        // Example at scale 1.6 in the 400x600 container: if the layout's top edge sits at -130,
        // the picture's top is -130 + 160 = 30, so the correction is -30 / 1.6 = -18.75 pan units.
        transformableState.animatePanBy(
            calculatePanCorrection(imageBounds, containerSize, imageSize, fitScale, imageScale),
            SpringSpec(stiffness = 1500f),
        )
    }

    // After a drag gesture: restore the minimum scale and move the image back into the card
    LaunchedEffect(isDragging) {
        // Same snap-back as the pinch effect, keyed on the drag flag because drags write panOffset
        // without going through transformableState.
        if (isDragging || !isInitialScaleApplied) {
            return@LaunchedEffect
        }
        if (imageScale < initialScale) {
            AnimationState(initialValue = imageScale).animateTo(
                targetValue = initialScale,
                animationSpec = SpringSpec(stiffness = 1500f),
            ) { imageScale = value }
        }
        transformableState.animatePanBy(
            calculatePanCorrection(imageBounds, containerSize, imageSize, fitScale, imageScale),
            SpringSpec(stiffness = 1500f),
        )
    }

    // Keyed on the ready flag only, so it acts when the flag turns true, reading the scale, pan
    // and size current at that moment.
    LaunchedEffect(focusCardContent.isImageReadyForUpload) {
        val image = focusCardContent.image
        if (image != null && focusCardContent.isImageReadyForUpload) {
            // Accepted only when no side of the card shows a gap around the picture.
            if (isImagePositionValid(imageBounds, containerSize, scaleSize(imageSize, fitScale), imageScale)) {
                onUiEvent(
                    PhotoUploadUiEvent.OnImageIsReadyForUpload(imageScale, panOffset, containerSize, image),
                )
            } else {
                onUiEvent(PhotoUploadUiEvent.OnImageCropError)
            }
        }
    }
}

/**
 * Returns the pan that moves the picture back to cover the container; the pixel gap is divided by
 * scale because the offset is applied inside the scale and enlarged by it.
 */
private fun calculatePanCorrection(
    bounds: Rect,
    containerSize: IntSize,
    imageSize: Size,
    fitScale: Float,
    scale: Float,
): Offset {
    val origin = calculateImageOrigin(containerSize, scaleSize(imageSize, fitScale), scale)
    return Offset(
        horizontalCorrection(bounds, containerSize, origin) / scale,
        verticalCorrection(bounds, containerSize, origin) / scale,
    )
}

/**
 * A negative leftGap means the picture's left edge lies inside the card, so it moves left by that
 * much; a positive rightGap means a gap on the right. The left side is checked first.
 */
private fun horizontalCorrection(bounds: Rect, containerSize: IntSize, origin: Offset): Float {
    val leftGap = -(bounds.left + origin.x)
    // The picture's right edge is the layout's right edge minus the origin, since the centred
    // margin is equal on both sides.
    val rightGap = containerSize.width - bounds.right + origin.x
    if (leftGap < 0f) {
        return leftGap
    }
    if (rightGap > 0f) {
        return rightGap
    }
    return 0f
}

/**
 * Offset of the fitted picture from the layout's corner, scaled: a 400x600 container with a
 * 400x400 picture at scale 1.6 gives (0, 160).
 */
private fun calculateImageOrigin(containerSize: IntSize, imageSize: Size, scale: Float): Offset =
    Offset(
        (containerSize.width - imageSize.width) / 2f,
        (containerSize.height - imageSize.height) / 2f,
    ) * scale

private fun calculateFitScale(containerSize: IntSize, imageSize: Size): Float =
    ContentScale.Inside.computeScaleFactor(imageSize, containerSize.toSize()).scaleX

// Smallest scale at which the image covers the whole card, with a small margin
private fun calculateInitialScale(containerSize: IntSize, imageSize: Size, fitScale: Float): Float {
    // Before measurement there is nothing to cover, and the value 1 is what the composition check
    // treats as not yet measured.
    if (containerSize == IntSize.Zero) {
        return 1f
    }
    val scaledImageSize = scaleSize(imageSize, fitScale)
    return max(
        containerSize.width / scaledImageSize.width,
        containerSize.height / scaledImageSize.height,
    ) + 0.1f
}

/**
 * Same rule as horizontalCorrection on the vertical axis, with the top checked before the bottom.
 */
private fun verticalCorrection(bounds: Rect, containerSize: IntSize, origin: Offset): Float {
    val topGap = -(bounds.top + origin.y)
    val bottomGap = containerSize.height - bounds.bottom + origin.y
    if (topGap < 0f) {
        return topGap
    }
    if (bottomGap > 0f) {
        return bottomGap
    }
    return 0f
}

/**
 * Returns null before the container is measured or when the drawable cannot be loaded, and then no
 * frame is drawn.
 */
private fun createFrameBitmap(context: Context, isEditing: Boolean, size: IntSize): ImageBitmap? {
    if (size != IntSize.Zero) {
        val drawable = AppCompatResources.getDrawable(
            context,
            if (isEditing) R.drawable.focus_card_frame_editing else R.drawable.focus_card_frame,
        )
        if (drawable != null) {
            return drawable.toBitmap(size.width, size.height).asImageBitmap()
        }
    }
    return null
}

private fun scaleSize(size: Size, factor: Float): Size = size * factor

/**
 * Callers pass the picture size already at fit scale; the exact zero comparison means any
 * remaining gap, however small, rejects the crop.
 */
private fun isImagePositionValid(bounds: Rect, containerSize: IntSize, imageSize: Size, scale: Float): Boolean {
    val origin = calculateImageOrigin(containerSize, imageSize, scale)
    val horizontal = horizontalCorrection(bounds, containerSize, origin)
    val vertical = verticalCorrection(bounds, containerSize, origin)
    return horizontal == 0f && vertical == 0f
}
