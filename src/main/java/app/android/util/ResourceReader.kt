package app.android.util

import android.content.res.Resources
import android.graphics.Typeface
import androidx.annotation.BoolRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes

/**
 * Reads configuration values from the app's resources, so that the classes using them need no
 * Context.
 */
class ResourceReader(private val resources: Resources) {
    fun getStringResource(@StringRes id: Int): String = resources.getString(id)

    fun getBooleanResource(@BoolRes id: Int): Boolean = resources.getBoolean(id)

    /**
     * Resources.getFont exists from API 26 on; each getter throws NotFoundException for an unknown
     * id.
     */
    fun getFontResource(@FontRes id: Int): Typeface = resources.getFont(id)
}
