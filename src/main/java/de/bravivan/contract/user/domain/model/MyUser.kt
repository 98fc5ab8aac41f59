/*
 * Immutable user record: chiffre, sex, essex and migratedUser are required; first name, last name
 * and email may be null.
 */
package de.bravivan.contract.user.domain.model

import de.bravivan.core.models.Gender

data class MyUser(
    val chiffre: String,
    val sex: Gender,
    val essex: Essex,
    val firstname: String?,
    val lastname: String?,
    val email: String?,
    val migratedUser: Boolean
)
