/*
 * Pairs the current Essex with the Essex values offered for selection and optional user data.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.models

import de.bravivan.contract.user.domain.model.Essex

data class DataAndSettings(
    val essex: Essex,
    val selectableEssexes: List<Essex>,
    val userData: UserData? = null
)
