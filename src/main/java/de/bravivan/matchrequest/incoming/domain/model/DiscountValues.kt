/*
 * Holds the text pieces of a discount display; each defaults to empty.
 */
package de.bravivan.matchrequest.incoming.domain.model

data class DiscountValues(
    val prefix: String = "",
    val percentage: String = "",
    val suffix: String = "",
    val additionalText: String = ""
)
