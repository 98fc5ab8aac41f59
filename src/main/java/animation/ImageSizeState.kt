/*
 * Holds the layout inputs of an image (width, height and vertical padding) and exposes an animated
 * offset and progress as Compose state, so that composables reading them recompose when they
 * change. Each setter stores a changed value under a lock, recomputes the offset from all three
 * inputs with computeOffset and refreshes the ready flag. The two suspend functions then spring
 * progress, and in the second case the offset too, toward fixed targets.
 */
package animation

import androidx.compose.animation.core.animate
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import de.bravivan.ralvarel.result.view.compose.model.VerticalPaddingValues
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ImageSizeState(
    width: Float,
) {
    private var width = width
    private var height = 0.0f
    private var verticalPadding = VerticalPaddingValues(0.0f, 0.0f)

    private val progressState = mutableFloatStateOf(0f)
    /**
     * This must stay below the three plain fields, because the first offset is computed from them
     * at construction: the given width with zero height and zero padding.
     */
    private val offsetState = mutableFloatStateOf(computeSize())

    var progress: Float
        get() = progressState.floatValue
        private set(value) {
            progressState.floatValue = value
        }

    var offset: Float
        get() = offsetState.floatValue
        private set(value) {
            offsetState.floatValue = value
        }

    private val ready = mutableStateOf(false)
    val isReady: Boolean get() = ready.value

    /**
     * An equal value returns early, so a repeated call writes no state. A changed value overwrites
     * offset even while runMoveUpAnimation is running, until that animation's next frame writes
     * its own value.
     */
    fun setWidth(value: Float) {
        synchronized(this) {
            if (this.width != value) {
                this.width = value
                this.updateTarget()
                this.updateReady()
            }
        }
    }

    fun setHeight(value: Int) {
        synchronized(this) {
            if (this.height != value.toFloat()) {
                this.height = value.toFloat()
                this.updateTarget()
                this.updateReady()
            }
        }
    }

    fun setVerticalPadding(verticalPadding: VerticalPaddingValues) {
        synchronized(this) {
            if (this.verticalPadding != verticalPadding) {
                this.verticalPadding = verticalPadding
                this.updateTarget()
                this.updateReady()
            }
        }
    }

    // Ready only once width, height and padding are all known.
    private fun updateReady() {
        ready.value =
            width != 0.0f && height != 0.0f && verticalPadding != VerticalPaddingValues(0.0f, 0.0f)
    }

    private fun computeSize(): Float {
        return computeOffset(height, width, verticalPadding)
    }

    private fun updateTarget() {
        offset = computeSize()
    }

    /**
     * Starting from the current progress lets a rerun after cancellation continue from where it
     * stopped rather than jumping back.
     */
    suspend fun runOffsetAnimation() {
        animate(
            initialValue = progress,
            targetValue = 0.586f,
            animationSpec = createSpringSpec(0.5f),
        ) { value, _ ->
            progress = value
        }
    }

    // Moves the image back to zero offset while the progress runs to its end.
    suspend fun runMoveUpAnimation() {
        // coroutineScope suspends until both launched animations finish, and cancelling the caller
        // cancels both.
        coroutineScope {
            launch {
                animate(
                    initialValue = offset,
                    targetValue = 0f,
                    animationSpec = createSpringSpec(),
                ) { value, _ ->
                    offset = value
                }
            }

            launch {
                animate(
                    initialValue = progress,
                    targetValue = 1f,
                    animationSpec = createSpringSpec()
                ) { value, _ ->
                    progress = value
                }
            }
        }
    }
}
