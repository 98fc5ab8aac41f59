package com.caldevik.module.comm.util

import android.graphics.Bitmap
import android.graphics.Color
import com.facebook.imagepipeline.request.BasePostprocessor

/**
 * Turns a decoded photo grey: each pixel takes the luminance of its colour (ITU-R BT.601 weights),
 * keeping its alpha.
 */
class GrayScalePostprocessor : BasePostprocessor() {

    override fun getName(): String = "GrayScalePostprocessor"

    override fun process(bitmap: Bitmap) {
        val width = bitmap.width
        val height = bitmap.height
        // The array holds one ARGB int per pixel, width times height.
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        for (i in pixels.indices) {
            val pixel = pixels[i]
            // The weights sum to 1, so grey stays within 0..255. For example, pure red 255 gives
            // 76.245, truncated to 76.
            val grey = (0.299 * Color.red(pixel) + 0.587 * Color.green(pixel) + 0.114 * Color.blue(pixel)).toInt()
            pixels[i] = Color.argb(Color.alpha(pixel), grey, grey, grey)
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    }
}
