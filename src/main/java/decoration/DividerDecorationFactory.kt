package decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlin.math.max

/**
 * Builds list dividers: a 1 px line of a colour resource below every row but the last, inset by
 * [insetStartPx] and [insetEndPx] from the list's sides.
 */
class DividerDecorationFactory @Inject constructor() {

    fun create(colorRes: Int, insetStartPx: Int, insetEndPx: Int): RecyclerView.ItemDecoration =
        DividerDecoration(colorRes, insetStartPx, insetEndPx)

    private class DividerDecoration(
        private val colorRes: Int,
        private val insetStartPx: Int,
        private val insetEndPx: Int,
    ) : RecyclerView.ItemDecoration() {

        private val paint = Paint()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Reserves 1 px below every row, the last one included. Only the drawing skips the
            // last row.
            outRect.set(0, 0, 0, DIVIDER_HEIGHT_PX)
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // The colour is resolved from the list's context on each draw, so the decoration keeps
            // no Context of its own.
            paint.color = ContextCompat.getColor(parent.context, colorRes)
            val left = parent.paddingLeft + insetStartPx
            // max keeps right at or past left. Width 100, no padding and insets of 60 and 60 give
            // left 60 and right 60, so the line is empty.
            val right = max(left, parent.width - parent.paddingRight - insetEndPx)
            // The last row gets no line below it.
            for (index in 0 until parent.childCount - 1) {
                val child = parent.getChildAt(index)
                // The line is drawn in the 1 px gap reserved directly below the child's bottom
                // edge.
                val top = child.bottom.toFloat()
                canvas.drawRect(left.toFloat(), top, right.toFloat(), top + DIVIDER_HEIGHT_PX, paint)
            }
        }
    }

    private companion object {
        const val DIVIDER_HEIGHT_PX = 1
    }
}
