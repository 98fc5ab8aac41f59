package com.caldevik.settings.match.lists

import com.caldevik.core.config.dto.Values

/**
 * The user denomination id filter.
 *
 * @property userDenominationId user denomination id
 */
internal class UserDenominationIdFilter(private val userDenominationId: String) : (Values) -> Boolean {
    /**
     * Invoke.
     *
     * @param `val` config value
     * @return true if id matches user denomination id, false otherwise
     */
    override fun invoke(`val`: Values): Boolean {
        // The id is compared exactly as given, with no int conversion, so formatting must match
        // the config id.
        return `val`.id == userDenominationId
    }
}
