package com.caldevik.settings.match.lists

import com.caldevik.core.config.dto.Values

/**
 * The denomination id filter.
 * @property denominationId denomination id
 */
internal class DenominationIdFilter(private val denominationId: Int) : (Values) -> Boolean {
    /**
     * Invoke.
     * @param `val` config value
     * @return true if id matches denomination id, false otherwise
     */
    override fun invoke(`val`: Values): Boolean {
        // The id is compared as decimal text, so a leading zero or whitespace in the config id
        // means no match.
        return `val`.id == denominationId.toString()
    }
}
