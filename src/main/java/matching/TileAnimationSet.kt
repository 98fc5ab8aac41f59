package matching

import androidx.compose.runtime.State

/**
 * The animation states of the two matching tiles and of the overlay drawn between them. The states
 * are read where they are used (inside graphicsLayer), so an animation frame does not recompose.
 */
class TileAnimationSet(
    private val overlayAlpha: State<Float>,
    val leftTile: TileAnimationState,
    val rightTile: TileAnimationState,
) {
    /** The tile of the user's own image (the left one). */
    val userTileState: TileAnimationState get() = leftTile

    /** The tile of the partner's image (the right one). */
    val partnerTileState: TileAnimationState get() = rightTile

    /** Current alpha of the overlay content between the tiles. */
    val alpha: Float get() = overlayAlpha.value
}
