/*
 * Screen-reader texts for the country dropdown: fallback and selected-country template.
 */
package registration.country.compose

data class CountryDropDownListAccessibility(
    val defaultContentDescription: String,
    val selectedContentDescription: String,
)
