/*
 * Shows an image behind a fixed crop mask and lets the user pan, pinch-zoom and double-tap-zoom
 * it, reporting the results through callbacks. ImageCropper measures its container in pixels and
 * derives the crop rectangle, the fitted image size and a ScaleConfig from it. It then stacks
 * PinchToZoomView under PhotoMaskOverlay, so the dimmed mask is drawn over the image.
 * PinchToZoomView keeps scale and pan as Compose state: gestures write that state, graphicsLayer
 * renders it, and snapshot-flow effects turn it into a bitmap-relative scale and a container-space
 * offset. A change of rotation resets scale and pan.
 */
package compose.slider

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.modifiers.thenIf
import app.ui.theme.DlsColor
import app.util.doubleFloat
import app.util.halveFloat
import de.bravivan.photoeditor.view.model.ScaleConfig
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import photoeditor.util.BitmapFitCalculator
import photoeditor.util.ScaleConfigFactory
import kotlin.math.max
import kotlin.math.min

/**
 * Returns the top-left corner of an image of the given size, scaled by scale, in container
 * coordinates: the container's leftover space on each axis, passed through halveFloat, plus the
 * current pan on that axis.
 */
private fun panOffset(size: Size, scale: Float, container: Size, panX: Float, panY: Float) =
    Offset(
        x = (container.width - size.width * scale).halveFloat() + panX,
        y = (container.height - size.height * scale).halveFloat() + panY,
    )

// The crop area keeps a 2:3 (width:height) aspect ratio inside the padded container.
private fun createCropRect(container: Size, maskPadding: Float): Rect {
    // The available width is the container width minus doubleFloat of the padding; the height
    // limit below is built the same way.
    var cropWidth = container.width - maskPadding.doubleFloat()
    val preferredHeight = cropWidth * 1.5f
    val maxHeight = container.height - maskPadding.doubleFloat()
    val cropHeight = min(preferredHeight, maxHeight)
    // Worked example: 300 px available width and 400 px available height give a preferred height
    // of 450, which is over 400. The height is clamped to 400 and the width shrinks to 400 / 1.5 ≈
    // 266.7, which keeps the ratio.
    if (preferredHeight > maxHeight) {
        cropWidth = cropHeight / 1.5f
    }
    // The crop rectangle is placed with halveFloat of the leftover space on each side of each
    // axis.
    return Rect(
        offset = Offset(
            x = (container.width - cropWidth).halveFloat(),
            y = (container.height - cropHeight).halveFloat(),
        ),
        size = Size(
            width = cropWidth,
            height = cropHeight,
        ),
    )
}

/**
 * Callers receive the mask rectangle once each time it is recomputed, and then receive scale and
 * offset updates continuously while the user interacts.
 */
@Composable
fun ImageCropper(
    imageBitmap: ImageBitmap,
    rotation: Int,
    onImagePanned: (Offset) -> Unit,
    onImageScaled: (Float) -> Unit,
    onMaskDimensionUpdated: (Rect) -> Unit,
    isEnabled: Boolean,
    colorFilter: ColorFilter,
    maskPadding: Dp,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    val maskPaddingPixels = with(density) { maskPadding.toPx() }

    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        val width = with(density) { maxWidth.toPx() }
        val height = with(density) { maxHeight.toPx() }
        val containerSize = Size(width, height)

        // The rectangle is recomputed only when the container size or padding changes, so
        // onMaskDimensionUpdated fires on those changes and not on every recomposition.
        val maskRect = remember(containerSize, maskPaddingPixels) {
            createCropRect(
                container = containerSize,
                maskPadding = maskPaddingPixels,
            ).also {
                onMaskDimensionUpdated(it)
            }
        }

        // The fitted size depends on whether the rotation is an odd quarter turn, because such a
        // turn swaps the bitmap's width and height.
        val imageSize = remember(imageBitmap, containerSize, rotation) {
            BitmapFitCalculator.fitSize(imageBitmap, containerSize, rotation.isOddQuarterTurn())
        }

        // Keyed on imageSize and maskRect, which are themselves derived from the container,
        // bitmap, rotation and padding.
        val scaleConfig = remember(imageSize, maskRect) {
            val scaleConfig = ScaleConfigFactory.createScaleConfig(
                containerSize = containerSize,
                bitmapSize = imageSize,
                maskDimension = maskRect,
            )
            scaleConfig
        }

        PinchToZoomView(
            imageBitmap = imageBitmap,
            config = scaleConfig,
            rotation = rotation,
            maskRect = maskRect,
            containerSize = containerSize,
            imageSize = imageSize,
            isEnabled = isEnabled,
            colorFilter = colorFilter,
            onImagePanned = onImagePanned,
            onImageScaled = onImageScaled,
        )

        // Declared after the image so it is drawn on top of it inside the BoxWithConstraints.
        PhotoMaskOverlay(
            maskRect = maskRect,
        )
    }
}

@Composable
private fun PhotoMaskOverlay(
    maskRect: Rect,
) {
    val density = LocalDensity.current
    val cornerRadius = with(density) { MaskCornerRadius.toPx() }
    val strokeWidth = with(density) { MaskStrokeWidth.toPx() }
    val overlayColor = DlsColor.supportDark080
    val strokeColor = DlsColor.supportLight100

    Canvas(
        // Draws the overlay in its own graphics layer.
        modifier = Modifier.fillMaxSize().graphicsLayer(alpha = 1f),
    ) {
        drawMaskOverlay(
            overlayColor = overlayColor,
            strokeColor = strokeColor,
            maskRect = maskRect,
            cornerRadius = cornerRadius,
            strokeWidth = strokeWidth,
        )
    }
}

/**
 * The area outside the rounded crop rectangle is dimmed. The crop rectangle is outlined, and a
 * circle is stroked around the canvas center.
 */
private fun DrawScope.drawMaskOverlay(
    overlayColor: Color,
    strokeColor: Color,
    maskRect: Rect,
    cornerRadius: Float,
    strokeWidth: Float,
) {
    val backgroundPath = Path()
    backgroundPath.addRect(Rect(offset = Offset.Zero, size = size))

    val maskPath = Path()
    maskPath.addRoundRect(
        roundRect = RoundRect(
            rect = maskRect,
            cornerRadius = CornerRadius(cornerRadius),
        ),
    )

    // Subtracting the rounded mask from the full-canvas rectangle leaves a frame-shaped path, so
    // the crop area itself stays undimmed.
    val overlayPath = Path()
    overlayPath.op(
        path1 = backgroundPath,
        path2 = maskPath,
        operation = PathOperation.Difference,
    )

    drawPath(
        path = overlayPath,
        color = overlayColor,
    )

    drawRoundRect(
        color = strokeColor,
        topLeft = maskRect.topLeft,
        size = maskRect.size,
        cornerRadius = CornerRadius(cornerRadius),
        style = Stroke(
            width = strokeWidth,
        ),
    )

    // The circle is centered on the canvas center rather than on maskRect, so it lines up with the
    // mask only while the mask is centered in the container.
    drawCircle(
        color = strokeColor,
        radius = maskRect.width.halveFloat(),
        center = center,
        style = Stroke(
            width = strokeWidth,
        ),
    )
}

@Composable
private fun PinchToZoomView(
    imageBitmap: ImageBitmap,
    config: ScaleConfig,
    rotation: Int,
    maskRect: Rect,
    containerSize: Size,
    imageSize: Size,
    isEnabled: Boolean,
    colorFilter: ColorFilter,
    onImagePanned: (Offset) -> Unit,
    onImageScaled: (Float) -> Unit,
) {
    // isZoomed is only ever set to true here, so once any transform gesture has run, later config
    // changes no longer reset the scale.
    var isZoomed by remember { mutableStateOf(value = false) }
    var isDoubleTapZoomed by remember { mutableStateOf(value = false) }
    var scale by remember { mutableFloatStateOf(config.initialScale) }
    var panX by remember { mutableFloatStateOf(0f) }
    var panY by remember { mutableFloatStateOf(0f) }
    val isRotated = remember(rotation) { rotation.isOddQuarterTurn() }
    // These are the raw bitmap pixel dimensions, swapped for a 90° or 270° turn. They are the
    // reference for the scale and offset reported to the callbacks.
    val imageSizeAfterRotation = remember(imageBitmap, isRotated) {
        if (isRotated) {
            Size(width = imageBitmap.height.toFloat(), height = imageBitmap.width.toFloat())
        } else {
            Size(width = imageBitmap.width.toFloat(), height = imageBitmap.height.toFloat())
        }
    }

    LaunchedEffect(config) {
        if (!isZoomed) scale = config.initialScale
    }

    // Reports the scale relative to bitmap pixels. For example, a fitted width of 500 over a
    // rotated bitmap width of 2000 gives a factor of 0.25, so a view scale of 2 is reported as
    // 0.5.
    LaunchedEffect(isRotated, imageSize, imageSizeAfterRotation) {
        snapshotFlow { scale }
            .distinctUntilChanged()
            .collect { currentScale ->
                onImageScaled(currentScale * (imageSize.width / imageSizeAfterRotation.width))
            }
    }

    // Pan values are combined into a container-space top-left offset before reporting. The scale
    // is collected as well, so a zoom without a pan also emits a new offset.
    LaunchedEffect(containerSize, isRotated, imageSize, imageSizeAfterRotation) {
        // combine emits only after all three flows have produced a value, and each snapshotFlow
        // emits its current value at start, so an initial offset is reported right away.
        combine(snapshotFlow { panX }, snapshotFlow { panY }, snapshotFlow { scale }) { currentPanX, currentPanY, currentScale ->
            val normalizedScale = currentScale * (imageSize.width / imageSizeAfterRotation.width)
            panOffset(imageSizeAfterRotation, normalizedScale, containerSize, currentPanX, currentPanY)
        }.distinctUntilChanged()
            .collect { offset ->
                onImagePanned(offset)
            }
    }

    // This also runs on first composition. isDoubleTapZoomed is not reset here, so the first
    // double tap after a rotation can take the reset branch.
    LaunchedEffect(rotation) {
        scale = config.initialScale
        panX = 0f
        panY = 0f
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .thenIf(
                condition = isEnabled,
            ) {
                // The key is imageSize, so the detector restarts when the fitted size changes.
                // Scale and pan are read through state, so their current values are always seen.
                pointerInput(imageSize) {
                    detectTransformGestures { _, pan, zoom, _ ->
                        // 1) Calculate new scale factor
                        scale = (scale * zoom).coerceIn(
                            minimumValue = config.minScale,
                            maximumValue = config.maxScale,
                        )

                        isZoomed = true

                        // 2) Calculate new panning amount
                        val newPanX = panX + pan.x
                        val newPanY = panY + pan.y

                        // 3) Apply limit to panning amount based on current scale
                        val scaledImageWidth = imageSize.width * scale
                        val scaledImageHeight = imageSize.height * scale
                        // Uses the newly clamped scale. When the scaled image is no larger than
                        // the mask on an axis, the limit is 0 and the pan on that axis is held at
                        // 0.
                        val maxPanX = max(0f, (scaledImageWidth - maskRect.width).halveFloat())
                        val maxPanY = max(0f, (scaledImageHeight - maskRect.height).halveFloat())

                        // 4) Apply new panning amount
                        panX = newPanX.coerceIn(
                            minimumValue = -maxPanX,
                            maximumValue = maxPanX,
                        )
                        panY = newPanY.coerceIn(
                            minimumValue = -maxPanY,
                            maximumValue = maxPanY,
                        )
                    }
                }.pointerInput(Unit) {
                    // Toggles between doubleFloat of the current scale, clamped to the config
                    // range, and the initial scale with the pan reset. This path does not set
                    // isZoomed.
                    detectTapGestures(
                        onDoubleTap = {
                            val targetScale = if (isDoubleTapZoomed) {
                                panX = 0f
                                panY = 0f
                                config.initialScale
                            } else {
                                scale.doubleFloat().coerceIn(
                                    minimumValue = config.minScale,
                                    maximumValue = config.maxScale,
                                )
                            }

                            isDoubleTapZoomed = !isDoubleTapZoomed

                            scale = targetScale
                        },
                    )
                }
            }
            .graphicsLayer {
                rotationZ = rotation.toFloat()
                scaleX = scale
                scaleY = scale
                translationX = panX
                translationY = panY
            },
    ) {
        Image(
            bitmap = imageBitmap,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
            colorFilter = colorFilter,
        )
    }
}

/**
 * The degree value is truncated by integer division first: 90 gives 1 and is odd, 180 gives 2 and
 * is even, 270 gives 3, 45 gives 0, and -90 gives -1, which also counts as odd.
 */
private fun Int.isOddQuarterTurn() = this / QUARTER_CIRCLE_DEGREE % 2 != 0

/**
 * Corner radius and stroke width are shared by the filled mask cut-out and its outline, so the two
 * stay aligned.
 */
private val MaskCornerRadius = 20.dp
private val MaskStrokeWidth = 2.dp
private const val QUARTER_CIRCLE_DEGREE = 90
