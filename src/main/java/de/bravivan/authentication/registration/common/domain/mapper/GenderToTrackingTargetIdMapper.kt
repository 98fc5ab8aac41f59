/*
 * Maps each Gender value to the tracking target id of its button, using the constants declared
 * next to it. The when is an exhaustive expression, so a new Gender value will not compile until
 * it gets an id.
 */
package de.bravivan.authentication.registration.common.domain.mapper

import de.bravivan.diversity.contract.domain.model.Gender
import app.mapping.Mapper

class GenderToTrackingTargetIdMapper : Mapper<Gender, String> {
    override fun map(from: Gender): String {
        return when (from) {
            Gender.MALE -> GENDER_MALE_BUTTON_TARGET_ID
            Gender.FEMALE -> GENDER_FEMALE_BUTTON_TARGET_ID
            Gender.DIVERSE -> GENDER_DIVERSE_BUTTON_TARGET_ID
            Gender.UNKNOWN -> GENDER_UNKNOWN_BUTTON_TARGET_ID
        }
    }
}
