/*
 * Keeps profile completeness as a nullable int in the preference store under one key.
 */
package profile.completeness

import app.preferences.PreferenceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProfileCompletenessLocalDataSourceImpl(
    private val coroutineScope: CoroutineScope,
    private val localStorage: PreferenceStore
) : ProfileCompletenessLocalDataSource {

    private val PROFILE_COMPLETENESS_KEY = "PROFILE_COMPLETENESS_KEY"

    override suspend fun getProfileCompleteness(): Int? = localStorage.getInt(PROFILE_COMPLETENESS_KEY)

    override suspend fun setProfileCompleteness(value: Int?) { localStorage.setInt(PROFILE_COMPLETENESS_KEY, value) }

    override fun reset() {
        // reset does not suspend, so it writes null in a launched coroutine; a read right after
        // reset may still return the old value.
        coroutineScope.launch { localStorage.setInt(PROFILE_COMPLETENESS_KEY, null) }
    }
}
