/*
 * Converts a match-profile gender into the core Gender model. Female and male map one to one to
 * their core counterparts.
 */
package de.bravivan.matchprofile.domain.mapper

import de.bravivan.core.models.Gender
import de.bravivan.matchprofile.domain.model.MatchGender
import app.mapping.Mapper

class MatchGenderToGenderMapper : Mapper<MatchGender, Gender> {

    override fun map(from: MatchGender): Gender {
        // The when is used as an expression over an enum, so adding a MatchGender constant fails
        // compilation until it gets a branch.
        return when (from) {
            MatchGender.FEMALE -> Gender.FEMALE
            MatchGender.MALE -> Gender.MALE
            /*
            TODO: Check behaviour for MatchGender.DIVERSE & MatchGender.UNKNOWN. Check in Story [DEV-31982]
             */
            MatchGender.DIVERSE -> TODO("Will be checked in Story DEV-31982")
            MatchGender.UNKNOWN -> TODO("Will be checked in Story DEV-31982")
        }
    }
}
