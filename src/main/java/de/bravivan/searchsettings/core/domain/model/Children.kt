package de.bravivan.searchsettings.core.domain.model

import resources.StringResources

/**
 * Represents the status of having children.
 *
 * @property stringRes The string resource ID for the status label.
 */
enum class Children(val stringRes: Int) {
    /**
     * Indicates that the person has children.
     */
    YES(StringResources.childrenYes),

    /**
     * Indicates that having children or not is not important.
     */
    NO_MATTER(StringResources.childrenNoMatter),

    /**
     * Indicates that the person has children who do not live with them.
     */
    NOT_LIVE_BY_PARTNER(StringResources.childrenNotLiveByPartner),

    /**
     * Indicates that the person has no children.
     */
    NO(StringResources.childrenNo)
}
