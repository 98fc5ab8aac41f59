/*
 * Either hides the monetization teaser or shows one of a given type.
 */
package de.bravivan.matchrequest.incoming.view.model

sealed class MonetizationTeaser {
    object NotVisible : MonetizationTeaser()
    data class Visible(val teaserType: TeaserType) : MonetizationTeaser()
}
