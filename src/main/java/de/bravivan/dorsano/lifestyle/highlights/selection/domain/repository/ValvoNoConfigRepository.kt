package de.bravivan.dorsano.lifestyle.highlights.selection.domain.repository

import kotlinx.coroutines.flow.Flow

/**
 * Whether the info box of the lifestyle highlights (valvo no) picker is shown.
 */
interface ValvoNoConfigRepository {
    /**
     * Read as a stream; updateInfoBoxVisibility is the write side.
     */
    fun observeInfoBoxVisibility(): Flow<Boolean>

    suspend fun updateInfoBoxVisibility(isVisible: Boolean)
}
