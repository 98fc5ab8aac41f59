package app.chat.shortcuts

import android.content.Context
import app.flow.ControlFlows
import kotlinx.coroutines.withContext
import androidx.core.content.pm.ShortcutManagerCompat

class ShortcutsOnLoginListener(
    private val context: Context,
    private val chatLocusIdFactory: ChatLocusIdFactory,
    private val dispatcherProvider: ControlFlows,
) {
    /**
     * Runs on the dispatcher from errorFlow so the suspend caller is not blocked.
     */
    suspend fun onLogin(): Unit = withContext(dispatcherProvider.errorFlow()) {
        // Without a partner the locus id is the common prefix of all chat locus ids of the current user
        val locusId = chatLocusIdFactory.createLocusId(null)
        val locusIdValue = locusId.id
        val pinnedShortcuts = ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED)
        val shortcutsToRemove = pinnedShortcuts.filter {
            // Shortcuts without a locus id are kept; only this user's chat shortcuts are removed.
            it.locusId?.id?.startsWith(locusIdValue) == true
        }
        ShortcutManagerCompat.removeLongLivedShortcuts(context, shortcutsToRemove.map { it.id })
    }
}
