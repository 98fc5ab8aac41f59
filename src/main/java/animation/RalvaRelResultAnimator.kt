/*
 * Drives the staged entry animation of a result view by starting child animators as coroutines in
 * one scope at fixed delays, and forwards measured height and vertical padding to them. Completion
 * depends only on the image-size and padding animators.
 */
package animation

import de.bravivan.ralvarel.result.view.compose.model.VerticalPaddingValues
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RalvaRelResultAnimator(size: Float) {

    val contentAnimator = ContentAnimator(size)
    val backgroundAnimator = BackgroundAnimator()
    val imageSizeState = ImageSizeState(size)
    val verticalPaddingAnimator = VerticalPaddingAnimator(size)

    private suspend fun stopBackgroundAnimation() {
        backgroundAnimator.stopAnimation()
    }

    /**
     * The children start at about 100 ms (entry, offset, top padding), 1100 ms (rotation) and 2400
     * ms (move-up, bottom padding, content, fade-out). coroutineScope keeps this call suspended
     * until every child ends.
     */
    suspend fun animate() {
        coroutineScope {
            delay(100)
            launch {
                backgroundAnimator.runEntryAnimation()
            }
            launch {
                imageSizeState.runOffsetAnimation()
            }
            launch {
                verticalPaddingAnimator.animateTopPadding()
            }
            delay(1000)
            launch {
                backgroundAnimator.startRotation()
            }
            delay(1_300)
            launch {
                imageSizeState.runMoveUpAnimation()
            }
            launch {
                verticalPaddingAnimator.animateBottomPadding()
            }
            launch {
                contentAnimator.runAnimation()
            }
            launch {
                // The fade runs to its end in this coroutine before the background animation is
                // stopped.
                backgroundAnimator.fadeOut()
                stopBackgroundAnimation()
            }
        }
    }

    fun isComplete(): Boolean {
        return imageSizeState.isReady && verticalPaddingAnimator.isVisible()
    }


    fun setAnimationSize(height: Float) {
        // The image state gets the height cut to an Int; the other animators keep the Float.
        imageSizeState.setHeight(height.toInt())
        verticalPaddingAnimator.setHeight(height)
        contentAnimator.setBaseSize(height)
    }

    fun setVerticalPadding(verticalPadding: VerticalPaddingValues) {
        imageSizeState.setVerticalPadding(verticalPadding)
        verticalPaddingAnimator.setVerticalPadding(verticalPadding)
    }
}
