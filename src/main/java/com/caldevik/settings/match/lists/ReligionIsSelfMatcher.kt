/*
 * Predicate that is true when a Values id equals the user's saved religion as text; throws
 * NullPointerException when selfSelects is null.
 */
package com.caldevik.settings.match.lists

import com.caldevik.core.config.dto.Values
import com.caldevik.editprofile.dto.UserProfileResponse

internal class ReligionIsSelfMatcher(private val userProfileResponse: UserProfileResponse) :
    (Values) -> Boolean {
    override fun invoke(it: Values): Boolean =
        it.id == (userProfileResponse.selfSelects
            ?: throw NullPointerException()).religion.toString()
}
