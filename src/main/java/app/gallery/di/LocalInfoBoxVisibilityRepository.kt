/*
 * Stores the info box visibility as a boolean in a PreferenceStore. It is read back as a flow and
 * written through a suspend call.
 */
package app.gallery.di

import app.preferences.PreferenceStore
import kotlinx.coroutines.flow.Flow

class LocalInfoBoxVisibilityRepository(
    private val localStorage: PreferenceStore
) : InfoBoxVisibilityRepository {

    /**
     * Reads the same key string that updateInfoBoxVisibility writes, and passes true as the
     * fallback value.
     */
    override fun observeInfoBoxVisibility(): Flow<Boolean> =
        localStorage.observeBoolean("lifestyle.highlights.info.box.visibility", true)

    override suspend fun updateInfoBoxVisibility(visible: Boolean) {
        localStorage.setBoolean("lifestyle.highlights.info.box.visibility", visible)
    }
}
