package statusbar

import androidx.annotation.ColorRes
import app.notification.strings.DrawableIds

/**
 * Status bar colours of the app's screens, by kind of screen.
 */
object StatusBarStyle {
    /** The top-level list screens. */
    @ColorRes
    val LISTS: Int = DrawableIds.statusBarColor
}
