/*
 * Wraps a bitmap in a Canvas whose drawing writes into it.
 */
package app.holders

import android.graphics.Bitmap
import android.graphics.Canvas

class FirstHolderInstance {
    fun createCanvas(bitmap: Bitmap): Canvas = Canvas(bitmap)
}
