/*
 * Pairs an Essex value with its translated display text.
 */
package de.bravivan.settings.profilesettings.datasettings.view.essex.model

import de.bravivan.contract.user.domain.model.Essex

data class EssexItem(
    val essex: Essex,
    val essexText: String
)
