/*
 * Stores one boolean preference under a fixed key, read as a flow with false as its default and
 * written through a suspending setter.
 */
package app.dorsano

import app.preferences.PreferenceStore
import kotlinx.coroutines.flow.Flow

class ShouldShowBadgeLocalDataSource(
   private val localStorage: PreferenceStore
) {

    fun getShouldShowBadgeFlow(): Flow<Boolean> =
        localStorage.observeBoolean(
            "key.should.show.badge.on.my.profile.menu",
            false
        )

    suspend fun setShouldShowBadge(shouldShow: Boolean) =
        localStorage.setBoolean(
            "key.should.show.badge.on.my.profile.menu",
            shouldShow
        )
}
