/*
 * Converts one ProfileSimilarityValueResponse into a domain ProfileSimilarityValue by copying its
 * identifier and answer.
 */
package app.dorsano.mapping

import app.mapping.Mapper
import de.bravivan.dorsano.core.data.model.ProfileSimilarityValueResponse
import de.bravivan.dorsano.core.domain.model.ProfileSimilarityValue

class ProfileSimilarityValueResponseMapper : Mapper<ProfileSimilarityValueResponse, ProfileSimilarityValue> {
    override fun map(from: ProfileSimilarityValueResponse): ProfileSimilarityValue {
        // Its output is the input type of ProfileLifestyleAnswerMapper, so the two mappers can be
        // chained.
        return ProfileSimilarityValue(
            identifier = from.identifier,
            answer = from.answer
        )
    }
}
