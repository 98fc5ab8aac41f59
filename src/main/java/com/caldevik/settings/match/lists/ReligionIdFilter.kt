package com.caldevik.settings.match.lists

import com.caldevik.core.config.dto.Values

/**
 * The religion id filter.
 * @property religionId religion id
 */
internal class ReligionIdFilter(private val religionId: Int) : (Values) -> Boolean {
    /**
     * Invoke.
     * @param `val` config value
     * @return true if id matches religion id, false otherwise
     */
    override fun invoke(`val`: Values): Boolean {
        // Values ids are strings, so the int is compared as its decimal text; "07" would not match
        // 7.
        return `val`.id == religionId.toString()
    }
}
