/*
 * Declares a suspending source of the user's profile information, wrapped in a Result.
 */
package de.bravivan.user.domain.repository

import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.core.models.Result

interface ProfileInformationRepository {

    suspend fun getProfileInformation(): Result<ProfileInformation>

}
