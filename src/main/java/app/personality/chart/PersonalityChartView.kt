/*
 * Custom view that draws a radial chart of personality categories and reports taps on category
 * sections. setColorMapper must run before setPersonality, because it creates the converter that
 * turns category items into the DataToDraw model; setPersonality then stores the model and
 * invalidates the view. onLayout derives sizes from the width, and onDraw paints, in order, a
 * ring, value-scaled slices, group borders, category arcs and a center disc. Touches are mapped to
 * center-relative points and tested against category angle ranges.
 */
package app.personality.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.android.util.ContextColorWrapper
import androidx.core.graphics.ColorUtils
import app.context.ContextColors
import app.mapping.ScaleFactor
import app.notification.strings.DrawableIds
import de.bravivan.soldafen.core.view.model.PersonalityCategoryItem
import de.bravivan.soldafen.domain.model.Personality
import personality.category.mapping.PersonalityCategoryResIdMapper
import soldafen.callbacks.PersonalityCategoryListener

class PersonalityChartView internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Created in setColorMapper; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var drawingInformationConverter: DrawingInformationConverter
    /**
     * Set in setColorMapper and read by drawCategories on every draw.
     */
    private lateinit var colorMapper: PersonalityCategoryResIdMapper
    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL
    }
    /**
     * Shared by slices, borders and categories. drawBorders and drawCategories change its color
     * and width, and drawCategories restores white and 2f at its end, so the next frame's slice
     * outlines are white again.
     */
    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        isAntiAlias = true
        strokeWidth = 2f
    }
    private val centerPaint = Paint().apply {
        style = Paint.Style.FILL
        color = ContextColors.getColor(context, DrawableIds.chartCenterColor)
        isAntiAlias = true
    }
    private val ringPaint = Paint().apply {
        color = ContextColors.getColor(context, DrawableIds.chartRingColor)
        style = Paint.Style.STROKE
        strokeWidth = 50f
        isAntiAlias = true
    }
    private val dpConverter: ScaleFactor = ScaleFactor(
        resources.displayMetrics.density
    )
    /**
     * Twice 65 passed through scale; onDraw draws the center disc with half of this as its radius.
     */
    private val defaultSize = dpConverter.scale(65f) * 2
    /**
     * Reused and reset for each slice, so drawing allocates no rectangles.
     */
    private val arcBounds = RectF(0f, 0f, 0f, 0f)
    private val sliceColorProvider: SliceColorProvider =
        SliceColorProvider(ColorUtilsWrapper(), ContextColorWrapper(context))
    private val sectionHitTester = SectionHitTester()
    /**
     * Set in onLayout; onDraw draws the ring at half of this value.
     */
    private var radius = 0.0F
    private var chartSize = 0.0F
    private var chartData: DataToDraw = DataToDraw()
    private var listener: PersonalityCategoryListener? = null

    /**
     * The band between the center disc's edge and the chart's edge, divided into 80 steps, in
     * unscaled units. For example, unscaled chartSize 300 and defaultSize 130 give (150 - 65) /
     * 80, about 1.06 per trait point.
     */
    private val ringStep: Float
        get() {
            val localRadius = dpConverter.unscale(chartSize) / 2
            val defaultRadius = dpConverter.unscale(defaultSize) / 2
            return (localRadius - defaultRadius) / 80
        }

    /**
     * Draws each category as an open arc inset 20 from the view edge, in the category's base
     * color. The start moves 1 degree forward and the sweep shrinks by 1, leaving a visible gap
     * between neighbors.
     */
    private fun drawCategories(canvas: Canvas, dataToDraw: DataToDraw) {
        strokePaint.strokeWidth = 4f
        var start = 0f
        for (categoryIndex in dataToDraw.categoryData.indices) {
            val categoryInfo = dataToDraw.categoryData[categoryIndex]
            val categoryColor = colorMapper.map(categoryInfo.identifier)
            strokePaint.color = ColorUtils.HSLToColor(sliceColorProvider.getSliceColor(categoryColor))
            canvas.drawArc(
                20f,
                20f,
                (width - 20).toFloat(),
                (height - 20).toFloat(),
                -90 + start + 1f,
                categoryInfo.getSliceSweep(dataToDraw.sliceAngle) - 1f,
                false,
                strokePaint
            )
            start += categoryInfo.getSliceSweep(dataToDraw.sliceAngle)
        }
        strokePaint.color = Color.WHITE
        strokePaint.strokeWidth = 2f
    }

    /**
     * Each slice becomes a wedge of equal angle whose length grows with its value, filled with its
     * HSL color and outlined by strokePaint.
     */
    private fun drawSlices(canvas: Canvas, dataToDraw: DataToDraw) {
        var start = 0F
        for (slice in dataToDraw.sliceData) {
            // This local radius hides the field and is the inset from the view edge: the larger
            // the value, the smaller the inset and the longer the wedge.
            val radius = (width / 2F) - dpConverter.scale(getSliceRadius(slice.value))

            // The bounds use the width on both axes, which keeps each wedge circular.
            arcBounds.set(radius, radius, width - radius, width - radius)

            val sweep = dataToDraw.sliceAngle
            fillPaint.color = ColorUtils.HSLToColor(slice.sliceHslColor)
            // The -90 moves angle 0 to the top, because Canvas angles start at three o'clock and
            // grow clockwise.
            canvas.drawArc(arcBounds, start - 90, sweep, true, fillPaint)
            canvas.drawArc(arcBounds, start - 90, sweep, true, strokePaint) // draw white outline
            start += sweep
        }
    }

    /**
     * Outlines each group as a pie wedge spanning its slice count, inset 30, in the border color.
     * drawCategories overwrites that color right afterwards.
     */
    private fun drawBorders(canvas: Canvas, dataToDraw: DataToDraw) {
        strokePaint.color = ContextColors.getColor(context, DrawableIds.chartBorderColor)
        var start = 0F
        for (border in dataToDraw.borderData) {
            canvas.drawArc(
                30f,
                30f,
                width - 30f,
                height - 30f,
                -90 + start,
                border.getAngle(dataToDraw.sliceAngle),
                true,
                strokePaint
            )
            start += border.getAngle(dataToDraw.sliceAngle)
        }
    }

    /**
     * Maps a trait value to an unscaled radius: 60 lands exactly on the center disc's edge, and
     * each point above or below moves by one ringStep. For example, 80 gives 20 * ringStep +
     * defaultSize / 2 before scaling.
     */
    private fun getSliceRadius(traitValue: Int): Float {
        val fromScale = (traitValue - 60)
        return fromScale * ringStep + (dpConverter.unscale(defaultSize) / 2f)
    }

    /**
     * Must be called before setPersonality(List), because it builds the converter that uses this
     * mapper.
     */
    fun setColorMapper(iconColorMapper: PersonalityCategoryResIdMapper) {
        this.colorMapper = iconColorMapper
        drawingInformationConverter = DrawingInformationConverter(sliceColorProvider, iconColorMapper)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width / 2F
        val centerY = height / 2F
        canvas.drawCircle(centerX, centerY, radius / 2, ringPaint)

        // Order matters: borders and category arcs draw over the slices, and the center disc comes
        // last so it covers the wedge tips.
        drawSlices(canvas, chartData)
        drawBorders(canvas, chartData)
        drawCategories(canvas, chartData)

        canvas.drawCircle(centerX, centerY, defaultSize / 2, centerPaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Takes a 60 px margin off the width. The radius is half of the band outside the center
        // disc plus defaultSize; for example, width 460 and defaultSize 130 give chartSize 400 and
        // radius 265.
        chartSize = width.toFloat() - 60F
        radius = (chartSize - defaultSize) / 2 + defaultSize
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Converts to center-origin coordinates with y flipped to grow upward, the frame that
        // SectionHitTester works in.
        val point = Point(
            x = event.x - (width / 2F),
            y = -1 * (event.y - (height / 2F))
        )
        var startAngle = 0F
        for (category in chartData.categoryData) {
            // Every section uses the view's half-width as its radius, so a touch anywhere inside
            // that circle maps to the category whose angle range contains it, not only touches on
            // a wedge.
            val section = Section(
                radius = width / 2,
                startAngle = startAngle,
                endAngle = startAngle + category.getSliceSweep(chartData.sliceAngle)
            )
            if (sectionHitTester.containsPoint(point, section)) {
                listener?.onCategorySelected(category.identifier)
                // Stops at the first match, so at most one category is reported per event.
                break
            }
            startAngle += category.getSliceSweep(chartData.sliceAngle)
        }
        // No action filter is applied, so down, move and up events each run the hit test; super's
        // result decides whether the event is consumed.
        return super.onTouchEvent(event)
    }

    fun setListener(listener: PersonalityCategoryListener?) {
        this.listener = listener
    }

    fun setPersonality(personality: Personality) {
    }

    fun setPersonality(categories: List<PersonalityCategoryItem>) {
        // Depends on setColorMapper having already created the converter.
        chartData = drawingInformationConverter.convert(categories)
        invalidate()
    }
}
