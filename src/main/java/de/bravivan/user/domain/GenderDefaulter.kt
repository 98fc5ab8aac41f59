package de.bravivan.user.domain

import de.bravivan.core.models.Gender
import de.bravivan.contract.user.domain.UserSearchGenderProvider

class GenderDefaulter(
    private val essexToGenderMapper: EssexToGenderMapper,
    private val userSearchGenderProvider: UserSearchGenderProvider
) {

    /**
     * If [Gender] is null, it will fall back to the result
     * from [UserSearchGenderProvider].
     *
     * If that returns null, we default to female
     */
    fun getGenderOrFallBack(gender: Gender?): Gender? =
        gender ?: (userSearchGenderProvider
            .getUserSearchGender()
            ?.let { essexToGenderMapper.map(it) } ?: Gender.FEMALE)

}
