package drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock

/**
 * An indeterminate progress indicator: a quarter arc of [color], [strokeWidthPx] wide, that turns
 * once per second while running. Meant as a ProgressBar's indeterminate drawable.
 */
class ProgressIndicatorDrawable(color: Int, private val strokeWidthPx: Int) : Drawable(), Animatable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx.toFloat()
        strokeCap = Paint.Cap.ROUND
    }
    private val arcBounds = RectF()
    private var startTime = 0L
    private var running = false

    override fun draw(canvas: Canvas) {
        // Half the stroke is drawn outside the path, so insetting by it keeps the arc within the
        // bounds.
        val inset = strokeWidthPx / 2f
        arcBounds.set(bounds)
        arcBounds.inset(inset, inset)
        // When stopped, elapsed is 0, so the arc rests at angle 0.
        val elapsed = if (running) SystemClock.uptimeMillis() - startTime else 0L
        // 1250 ms elapsed is 250 ms into the turn, so the arc starts at 90 degrees.
        val startAngle = (elapsed % ROTATION_MILLIS) * 360f / ROTATION_MILLIS
        canvas.drawArc(arcBounds, startAngle, SWEEP_ANGLE, false, paint)
        // Asks for the next frame. After stop, one more draw happens and the loop ends.
        if (running) invalidateSelf()
    }

    override fun start() {
        if (!running) {
            running = true
            // Set only when not already running, so a second start does not restart the turn.
            startTime = SystemClock.uptimeMillis()
            invalidateSelf()
        }
    }

    override fun stop() {
        running = false
    }

    override fun isRunning(): Boolean = running

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val ROTATION_MILLIS = 1000L
        const val SWEEP_ANGLE = 90f
    }
}
