/*
 * Turns a domain ProfileSimilarityValue into a ProfileLifestyleAnswer by copying its identifier
 * and answer.
 */
package app.dorsano.mapping

import app.mapping.Mapper
import de.bravivan.dorsano.core.domain.model.ProfileSimilarityValue
import de.bravivan.dorsano.lifestyle.editstack.domain.model.ProfileLifestyleAnswer

class ProfileLifestyleAnswerMapper : Mapper<ProfileSimilarityValue, ProfileLifestyleAnswer> {
    override fun map(from: ProfileSimilarityValue): ProfileLifestyleAnswer {
        // Only these two fields are read from the input.
        return ProfileLifestyleAnswer(
            identifier = from.identifier,
            answer = from.answer
        )
    }
}
