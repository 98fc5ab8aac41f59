/*
 * Serializable user payload: firstname, lastname and email accept JSON null, while the other
 * fields must be present and non-null.
 */
package de.bravivan.user.data.remote.model

import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.core.models.Gender
import kotlinx.serialization.Serializable

@Serializable
data class MyUserResponse(
    val chiffre: String,
    val sex: Gender,
    val essex: Essex,
    val firstname: String?,
    val lastname: String?,
    val email: String?,
    val migratedUser: Boolean
)
