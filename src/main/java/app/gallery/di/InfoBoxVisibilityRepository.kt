/*
 * Contract for observing and changing whether the info box is shown.
 */
package app.gallery.di

import kotlinx.coroutines.flow.Flow

interface InfoBoxVisibilityRepository {
    fun observeInfoBoxVisibility(): Flow<Boolean>

    suspend fun updateInfoBoxVisibility(visible: Boolean)
}
