/*
 * Open mapper from Essex to Gender: MALE and FEMALE map to their match, and any other value maps
 * to null.
 */
package de.bravivan.user.domain

import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.core.models.Gender
import app.mapping.Mapper

open class EssexToGenderMapper : Mapper<Essex, Gender?> {
    override fun map(from: Essex) = when (from) {
        Essex.MALE -> Gender.MALE
        Essex.FEMALE -> Gender.FEMALE
        else -> null
    }
}
