/*
 * Lists the remedies attached to a denied ValdeToPermission.
 */
package de.bravivan.searchsettings.location.domain.model

enum class ValdeToMitigation {
    PURCHASE_SUBSCRIPTION,
    UPGRADE_SUBSCRIPTION,
    UNKNOWN
}
