/*
 * Contract for reading profile element values and lifestyle categories. Only the update suspends
 * and returns a Result; the other members return plain values.
 */
package de.bravivan.elementvalues.domain

import de.bravivan.core.models.Result
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues

interface ProfileElementValuesRepository {

    fun getProfileElementValues(): ProfileElementValues

    fun getLifestyleCategories(): List<LifestyleCategory>

    fun getSupportedLifestyleCategories(): List<LifestyleCategory>

    fun getLifestyleCategoryById(id: Int): LifestyleCategory

    suspend fun updateProfileElementValues(): Result<ProfileElementValues>

    fun areElementValuesAvailable(): Boolean
}
