package com.caldevik.module.widgets.dotindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * Page indicator for pagers with more pages than dots fit: it shows a window of at most the
 * builder's number of visible dots, which moves along with the current page. The current page's
 * dot is ACTIVE; when pages lie beyond an end of the window, the dot at that end is SMALL and the
 * one next to it MEDIUM, hinting that the row goes on.
 */
class InfiniteDotIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_DOTS_VISIBLE = 5
        private const val DEFAULT_DOT_SIZE_DP = 8f
        private const val DEFAULT_DOT_SPACING_DP = 8f
        private const val MEDIUM_SCALE = 0.75f
        private const val SMALL_SCALE = 0.5f

        class Builder(context: Context) {
            var dotsVisible: Int = DEFAULT_DOTS_VISIBLE
                private set
            var dotSize: Int = dpToPx(context, DEFAULT_DOT_SIZE_DP)
                private set
            var dotSpacing: Int = dpToPx(context, DEFAULT_DOT_SPACING_DP)
                private set
            var activeColor: Int = Color.WHITE
                private set
            var inactiveColor: Int = Color.argb(128, 255, 255, 255)
                private set

            /**
             * At least one dot is always shown.
             */
            fun setDotsVisible(dotsVisible: Int): Builder {
                this.dotsVisible = Math.max(1, dotsVisible)
                return this
            }

            fun setDotSize(dotSize: Int): Builder {
                this.dotSize = dotSize
                return this
            }

            fun setDotSpacing(dotSpacing: Int): Builder {
                this.dotSpacing = dotSpacing
                return this
            }

            fun setActiveColor(activeColor: Int): Builder {
                this.activeColor = activeColor
                return this
            }

            fun setInactiveColor(inactiveColor: Int): Builder {
                this.inactiveColor = inactiveColor
                return this
            }
        }

        private fun dpToPx(context: Context, dp: Float): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }

    private var builder: Builder = Builder(context)
    private var numberOfPages = 0
    private var currentPage = 0
    private var firstVisibleDot = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setupValues(numberOfPages: Int, builder: Builder) {
        this.builder = builder
        this.numberOfPages = Math.max(0, numberOfPages)
        currentPage = 0
        firstVisibleDot = 0
        requestLayout()
        invalidate()
    }

    /**
     * The pager's page count changed; the current page stays unless it no longer exists.
     */
    fun setNumberOfPages(numberOfPages: Int) {
        this.numberOfPages = Math.max(0, numberOfPages)
        currentPage = Math.min(currentPage, Math.max(0, this.numberOfPages - 1))
        moveWindowToCurrentPage()
        requestLayout()
        invalidate()
    }

    fun onPageChange(position: Int) {
        currentPage = Math.min(Math.max(0, position), Math.max(0, numberOfPages - 1))
        moveWindowToCurrentPage()
        invalidate()
    }

    private val visibleDots: Int
        get() = Math.min(builder.dotsVisible, numberOfPages)

    private fun moveWindowToCurrentPage() {
        val visible = visibleDots
        if (currentPage < firstVisibleDot) {
            firstVisibleDot = currentPage
        } else if (currentPage >= firstVisibleDot + visible) {
            firstVisibleDot = currentPage - visible + 1
        }
        firstVisibleDot = Math.min(Math.max(0, firstVisibleDot), Math.max(0, numberOfPages - visible))
    }

    private fun getDotState(page: Int): DotState {
        if (page == currentPage) return DotState.ACTIVE
        val lastVisibleDot = firstVisibleDot + visibleDots - 1
        val moreBefore = firstVisibleDot > 0
        val moreAfter = lastVisibleDot < numberOfPages - 1
        return when {
            moreBefore && page == firstVisibleDot -> DotState.SMALL
            moreAfter && page == lastVisibleDot -> DotState.SMALL
            moreBefore && page == firstVisibleDot + 1 -> DotState.MEDIUM
            moreAfter && page == lastVisibleDot - 1 -> DotState.MEDIUM
            else -> DotState.INACTIVE
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val visible = visibleDots
        val contentWidth = if (visible == 0) 0 else visible * builder.dotSize + (visible - 1) * builder.dotSpacing
        val width = resolveSize(contentWidth + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(builder.dotSize + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val visible = visibleDots
        if (visible == 0) return
        val contentWidth = visible * builder.dotSize + (visible - 1) * builder.dotSpacing
        // The row is centered in the space the view got
        val startX = paddingLeft + (width - paddingLeft - paddingRight - contentWidth) / 2f
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val fullRadius = builder.dotSize / 2f
        for (i in 0 until visible) {
            val page = firstVisibleDot + i
            val state = getDotState(page)
            val radius = when (state) {
                DotState.MEDIUM -> fullRadius * MEDIUM_SCALE
                DotState.SMALL -> fullRadius * SMALL_SCALE
                else -> fullRadius
            }
            paint.color = if (state == DotState.ACTIVE) builder.activeColor else builder.inactiveColor
            val centerX = startX + i * (builder.dotSize + builder.dotSpacing) + fullRadius
            canvas.drawCircle(centerX, centerY, radius, paint)
        }
    }
}
