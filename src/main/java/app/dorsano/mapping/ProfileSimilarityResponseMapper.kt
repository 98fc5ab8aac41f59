/*
 * Maps a ProfileSimilarityResponse to a ProfileSimilarity. The identifier is copied, and each
 * answer is converted by the injected value mapper.
 */
package app.dorsano.mapping

import app.mapping.Mapper
import de.bravivan.dorsano.core.data.model.ProfileSimilarityResponse
import de.bravivan.dorsano.core.data.model.ProfileSimilarityValueResponse
import de.bravivan.dorsano.core.domain.model.ProfileSimilarity
import de.bravivan.dorsano.core.domain.model.ProfileSimilarityValue

class ProfileSimilarityResponseMapper(private val profileSimilarityValueResponseToProfileSimilarityValueMapper: Mapper<ProfileSimilarityValueResponse, ProfileSimilarityValue>) : Mapper<ProfileSimilarityResponse, ProfileSimilarity> {
    /**
     * Keeps the order and size of the answers: no answer is dropped, and an empty list gives an
     * empty list.
     */
    private fun mapAnswers(list: List<ProfileSimilarityValueResponse>) = list.map { profileSimilarityValueResponseToProfileSimilarityValueMapper.map(it) }

    override fun map(from: ProfileSimilarityResponse): ProfileSimilarity {
        return ProfileSimilarity(
            identifier = from.identifier,
            answers = mapAnswers(from.answers)
        )
    }
}
