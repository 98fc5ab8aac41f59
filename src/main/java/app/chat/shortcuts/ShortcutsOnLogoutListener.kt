/*
 * After logout, disables every pinned shortcut with a translated message and then removes all
 * dynamic shortcuts, so shortcuts pinned by the user stay on the launcher but can no longer be
 * launched.
 */
package app.chat.shortcuts

import android.content.Context
import app.resources.ids6.StringRes
import de.bravivan.contract.logout.domain.listener.PostLogoutListener
import de.bravivan.contract.translation.domain.Translator
import androidx.core.content.pm.ShortcutManagerCompat

class ShortcutsOnLogoutListener(
    private val context: Context,
    private val translator: Translator,
) : PostLogoutListener {
    override fun onPostLogout() {
        // Same flag as on login, so the same pinned set is read.
        val pinnedShortcuts = ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED)

        val shortcutIds = pinnedShortcuts.map { shortcutInfo ->
            shortcutInfo.id
        }
        ShortcutManagerCompat.disableShortcuts(
            context,
            shortcutIds,
            translator.getTranslation(StringRes.shortcut_disabled_message),
        )

        // Dynamic shortcuts are dropped entirely instead of being disabled.
        ShortcutManagerCompat.removeAllDynamicShortcuts(context)
    }
}
