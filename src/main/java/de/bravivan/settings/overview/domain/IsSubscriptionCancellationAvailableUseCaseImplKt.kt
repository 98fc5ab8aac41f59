/*
 * Holds the country code that the cancellation availability check compares against.
 */
package de.bravivan.settings.overview.domain

const val COUNTRY_CODE_FRANCE = "FR"
