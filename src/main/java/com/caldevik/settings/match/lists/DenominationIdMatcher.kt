/*
 * Predicate that is true when the item's id string equals the integer's decimal text.
 */
package com.caldevik.settings.match.lists

import com.caldevik.core.config.dto.Values

internal class DenominationIdMatcher(private val values: Values) : (Int) -> Boolean {
    override fun invoke(value: Int) = values.id == value.toString()
}
