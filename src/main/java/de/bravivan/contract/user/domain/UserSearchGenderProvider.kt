/*
 * Returns the Essex value the user searches for, or null, without suspending.
 */
package de.bravivan.contract.user.domain

import de.bravivan.contract.user.domain.model.Essex

interface UserSearchGenderProvider {
    fun getUserSearchGender(): Essex?
}
