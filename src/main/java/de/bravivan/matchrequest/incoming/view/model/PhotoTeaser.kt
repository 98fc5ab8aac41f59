/*
 * Models photo teaser visibility as either hidden or visible with a teaser type.
 */
package de.bravivan.matchrequest.incoming.view.model

sealed class PhotoTeaser {
    object NotVisible : PhotoTeaser()
    data class Visible(val teaserType: TeaserType) : PhotoTeaser() {}
}
