/*
 * Implements MyUser with a name and profile picture URL, both nullable.
 */
package de.bravivan.matchprofile.domain.model

import de.bravivan.contract.matchprofile.domain.model.MyUser

data class MatchProfileMyUser(
    override val myName: String?,
    override val myProfilePictureUrl: String?
) : MyUser
