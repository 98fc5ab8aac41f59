/*
 * Either grants ValdeTo access, or denies it and carries a ValdeToMitigation.
 */
package de.bravivan.searchsettings.location.domain.model

sealed class ValdeToPermission {
    data object Granted : ValdeToPermission()
    data class Denied(val valdeToMitigation: ValdeToMitigation) : ValdeToPermission()
}
