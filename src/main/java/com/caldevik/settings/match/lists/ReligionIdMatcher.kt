/*
 * Predicate that is true when an item's id string equals the stored religion number's text.
 */
package com.caldevik.settings.match.lists

import com.caldevik.core.config.dto.Values

internal class ReligionIdMatcher(private val religion: Int) : (Values) -> Boolean {
    override fun invoke(value: Values) = value.id == religion.toString()
}
