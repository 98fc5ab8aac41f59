/*
 * Declares suspending loading of a bitmap by URL, which may yield null.
 */
package app.imageloading

import android.graphics.Bitmap

interface ImageLoader2 {
    suspend fun load(url: String): Bitmap?
}
