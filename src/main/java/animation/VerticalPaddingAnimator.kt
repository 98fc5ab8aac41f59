/*
 * Tracks the height, width and vertical padding of a view and derives animated top and bottom
 * padding plus a visibility flag from them. Each setter ignores a value equal to the current one.
 * When a value does change, the setter recomputes the bottom padding through computeOffset and
 * re-evaluates visibility. animateTopPadding springs the top value toward 1, and
 * animateBottomPadding springs the bottom value toward 0, each starting from whatever value is
 * current. The setters are synchronized on the instance, so concurrent size and padding updates
 * cannot interleave their three-field changes.
 */
package animation

import androidx.compose.animation.core.animate
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import de.bravivan.ralvarel.result.view.compose.model.VerticalPaddingValues

class VerticalPaddingAnimator(
    private var height: Float,
) {

    /**
     * Width starts at 0, so the view stays invisible until setWidth supplies a non-zero width.
     */
    private var width: Float = 0f

    private var verticalPadding: VerticalPaddingValues = VerticalPaddingValues(0f, 0f)

    private var topPaddingValue by mutableFloatStateOf(0f)

    private fun getComputedInitialBottomPadding(): Float = computeOffset(
        width,
        height,
        verticalPadding
    )

    /**
     * Declared below width and verticalPadding because property initializers run in order, and
     * computeOffset needs both fields to be set at that point.
     */
    private var bottomPaddingValue by mutableFloatStateOf(getComputedInitialBottomPadding())

    private var visibleValue by mutableStateOf(false)

    private fun updateBottomPadding() {
        bottomPaddingValue = computeOffset(
            width,
            height,
            verticalPadding,
        )
    }

    private fun updateVisibility() {
        // Visible only when all three inputs are set: for example, height 800 with width 0 gives
        // false until a width arrives.
        visibleValue = (height != 0f
            && width != 0f
            && verticalPadding != VerticalPaddingValues(0f, 0f))
    }

    fun getTopPadding(): Float = topPaddingValue

    fun isVisible(): Boolean = visibleValue

    fun getBottomPadding(): Float = bottomPaddingValue

    /**
     * The top padding target is 1 and not a pixel size, so it climbs from 0 up to that value.
     */
    suspend fun animateTopPadding() {
        animate(
            initialValue = getTopPadding(),
            targetValue = 1f,
            animationSpec = createSpringSpec()
        ) { newValue, _ ->
            topPaddingValue = newValue
        }
    }

    suspend fun animateBottomPadding() {
        animate(
            initialValue = getBottomPadding(),
            targetValue = 0f,
            animationSpec = createSpringSpec()
        ) { newValue, _ ->
            bottomPaddingValue = newValue
        }
    }

    @Synchronized
    fun setHeight(height: Float) {
        if (this.height != height) {
            this.height = height
            updateBottomPadding()
            updateVisibility()
        }
    }

    @Synchronized
    fun setWidth(width: Int) {
        // The Int width is compared as a float, so 0 and 0f count as equal and do not trigger a
        // recompute.
        if (this.width != width.toFloat()) {
            this.width = width.toFloat()
            updateBottomPadding()
            updateVisibility()
        }
    }

    @Synchronized
    fun setVerticalPadding(verticalPaddingValues: VerticalPaddingValues) {
        if (this.verticalPadding != verticalPaddingValues) {
            this.verticalPadding = verticalPaddingValues
            updateBottomPadding()
            updateVisibility()
        }
    }

}
