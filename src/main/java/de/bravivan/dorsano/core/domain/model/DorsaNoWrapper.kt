/*
 * Pairs the loaded profile with its profile information and an optional earlier completeness.
 */
package de.bravivan.dorsano.core.domain.model

import de.bravivan.contract.user.domain.model.ProfileInformation

data class DorsaNoWrapper(
    val profile: DorsaNo,
    val info: ProfileInformation,
    val oldCompleteness: Int?
)
