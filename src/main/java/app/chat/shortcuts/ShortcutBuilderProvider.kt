/*
 * Creates a new shortcut builder for the given shortcut id on each call.
 */
package app.chat.shortcuts

import android.content.Context
import androidx.core.content.pm.ShortcutInfoCompat

class ShortcutBuilderProvider {
    fun createBuilder(context: Context, id: String): ShortcutInfoCompat.Builder = ShortcutInfoCompat.Builder(context, id)
}
