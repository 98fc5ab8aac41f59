package app.android.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * Loads drawable resources through AppCompat, so vector drawables also load on the notification
 * and binding paths that have no view to inflate them.
 */
class DrawableLoader {

    /**
     * Returns null when the resource cannot be loaded, so callers can fall back to no image.
     */
    fun loadDrawable(context: Context, @DrawableRes resId: Int): Drawable? =
        try {
            // A missing or invalid id throws NotFoundException, which is turned into null here
            // rather than reaching the caller.
            AppCompatResources.getDrawable(context, resId)
        } catch (exception: android.content.res.Resources.NotFoundException) {
            null
        }
}
