/*
 * Contract for storing the study group: a stream of its values, a read that may use a cache, and a
 * write.
 */
package de.bravivan.expstudy.core.domain.repository

import de.bravivan.contract.expstudy.domain.model.ExpStudyGroup
import kotlinx.coroutines.flow.Flow

interface ExpStudyGroupRepository {
    val expStudyGroupObserver: Flow<ExpStudyGroup>
    suspend fun getExpStudyGroup(useCache: Boolean = true): ExpStudyGroup
    suspend fun setExpStudyGroup(group: ExpStudyGroup)
}
