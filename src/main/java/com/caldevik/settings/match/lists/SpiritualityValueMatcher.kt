/*
 * Predicate that is true when a Values id equals the given spirituality as text, so 3 matches "3".
 */
package com.caldevik.settings.match.lists

import com.caldevik.core.config.dto.Values

internal class SpiritualityValueMatcher(private val spirituality: Int) : (Values) -> Boolean {
    override fun invoke(it: Values): Boolean = it.id == spirituality.toString()
}
