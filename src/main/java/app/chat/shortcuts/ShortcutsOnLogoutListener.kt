package app.chat.shortcuts

import android.content.Context
import app.resources.ids6.StringRes
import de.bravivan.contract.logout.domain.listener.PostLogoutListener
import de.bravivan.contract.translation.domain.Translator
import z1.l_2

class ShortcutsOnLogoutListener(
    private val context: Context,
    private val translator: Translator,
) : PostLogoutListener {
    override fun onPostLogout() {
        // Same flag 4 as on login, so the same cached set is read.
        val cachedShortcuts = l_2.h(context, 4)

        val shortcutIds = cachedShortcuts.map { shortcutInfo ->
            shortcutInfo.c()
        }
        // Disables rather than only removing, so pinned copies show the translated message.
        l_2.b(
            context,
            shortcutIds,
            translator.getTranslation(StringRes.shortcut_disabled_message),
        )

        // Runs after disabling, so the ids above are read before anything is cleared.
        l_2.j(context)
    }
}
