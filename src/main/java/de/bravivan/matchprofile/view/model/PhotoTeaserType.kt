/*
 * Two photo teaser kinds, PREMIUM and UNLOCK, carrying no further data.
 */
package de.bravivan.matchprofile.view.model

enum class PhotoTeaserType {
    PREMIUM,
    UNLOCK
}
