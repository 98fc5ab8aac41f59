package image.blur

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

/**
 * Creates the drawing objects the blur overlay works with, one new object per call.
 */
class GraphicComponentFactory {

    /** A canvas drawing into [bitmap], which must be mutable. */
    fun createCanvas(bitmap: Bitmap): Canvas = Canvas(bitmap)

    /** Bilinear filtering, so the small blurred bitmap is smoothed when it is scaled back up. */
    fun createPaint(): Paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)

    /**
     * The rect covers the whole offscreen bitmap from the origin; a blurred bitmap of any size is
     * stretched into it.
     */
    fun createRect(width: Int, height: Int): Rect = Rect(0, 0, width, height)
}
