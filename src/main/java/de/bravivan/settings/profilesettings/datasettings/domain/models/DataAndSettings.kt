/*
 * Bundles the current and selectable Essex values with optional user data and the deletion details
 * into one immutable value.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.models

import de.bravivan.contract.user.domain.model.Essex

data class DataAndSettings(
    val essex: Essex,
    val selectableEssexes: List<Essex>,
    val userData: UserData?,
    val selfDeletionStatus: SelfDeletionStatus,
    val profileDeletionUrl: ProfileDeletionUrl
)
