package de.bravivan.searchsettings.core.domain.model

import resources.StringResources

/**
 * Represents the desire for children.
 *
 * @property stringRes The string resource ID for the appropriate label.
 */
enum class ChildDesire(val stringRes: Int) {
    /**
     * Indicates a desire to have children.
     */
    YES(StringResources.childDesireYes),

    /**
     * Indicates no preference regarding children.
     */
    DONT_MIND(StringResources.childDesireDontMind),

    /**
     * Indicates no desire to have children.
     */
    NO(StringResources.childDesireNo)
}
