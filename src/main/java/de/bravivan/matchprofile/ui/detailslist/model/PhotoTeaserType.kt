/*
 * Kinds of teaser that a photo deck's TeaserItem can carry.
 */
package de.bravivan.matchprofile.ui.detailslist.model

enum class PhotoTeaserType {
    SUBSCRIPTION,
    UNLOCK,
    UPGRADE_SUBSCRIPTION
}
