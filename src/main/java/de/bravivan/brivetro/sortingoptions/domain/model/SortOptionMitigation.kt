/*
 * Fixed set of mitigation values that each SortingOption carries in its sortOptionMitigation
 * field.
 */
package de.bravivan.brivetro.sortingoptions.domain.model

enum class SortOptionMitigation {
    NONE,
    PURCHASE_SUBSCRIPTION,
    UPGRADE_SUBSCRIPTION,
    UNKNOWN,
}
