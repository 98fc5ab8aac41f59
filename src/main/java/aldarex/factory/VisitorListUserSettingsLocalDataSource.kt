/*
 * Stores whether the visitor list is enabled as one boolean preference, streamed with true as the
 * default when unset. reset writes true back on the injected scope without waiting for the write
 * to finish.
 */
package aldarex.factory

import app.preferences.PreferenceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import reset.Resettable

class VisitorListUserSettingsLocalDataSource(
    private val coroutineScope: CoroutineScope,
    private val localStorage: PreferenceStore,
) : Resettable {

    fun observeEnabled(): Flow<Boolean> =
        localStorage.observeBoolean(VISITOR_LIST_ENABLED_KEY, defaultValue = true)

    suspend fun setEnabled(enabled: Boolean) {
        localStorage.setBoolean(VISITOR_LIST_ENABLED_KEY, enabled)
    }

    override fun reset() {
        coroutineScope.launch {
            setEnabled(true)
        }
    }

    companion object {
        private const val VISITOR_LIST_ENABLED_KEY = "usersettings.visitor_list_enabled"
    }
}
