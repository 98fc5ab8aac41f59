/*
 * Parses the first run of digits in a string as an Int, else returns the fallback.
 */
package de.bravivan.paywall.inapppurchase.domain.util

private const val NUMBERS_REGEX = "[0-9]+"

/**
 * "abc12x3" gives 12; no digits, or a first run too large for Int, gives the fallback.
 */
fun String.findFirstNumberOr(fallbackValue: Int): Int =
    Regex(NUMBERS_REGEX).findAll(this, 0)
        .map { it.value }
        .firstOrNull()
        ?.toIntOrNull()
        ?: fallbackValue
