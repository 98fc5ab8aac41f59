package debug

import app.preferences.PreferenceStore
import kotlinx.coroutines.flow.Flow

/**
 * Class stores the flag for forcing the small screen ratio
 * for the debug feature "Force small screen ratio".
 */
class DebugSmallScreenRatioStorage(
    private val localStorage: PreferenceStore,
) {
    /**
     * Emits false until a value has been stored, so the debug override is off by default.
     */
    fun getForceSmallScreenRatio(): Flow<Boolean> {
        return localStorage.observeBoolean(KEY_FORCE_SMALL_SCREEN_RATIO, false)
    }

    /**
     * Writes under the same key that getForceSmallScreenRatio observes.
     */
    suspend fun setForceSmallScreenRatio(value: Boolean) = localStorage.setBoolean(KEY_FORCE_SMALL_SCREEN_RATIO, value)

    private companion object {
        const val KEY_FORCE_SMALL_SCREEN_RATIO = "debug_force_small_screen_ratio"
    }
}
