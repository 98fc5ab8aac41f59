/*
 * Converts a profile similarity into a lifestyle category, keeping its identifier and handing each
 * answer to the injected value mapper.
 */
package de.bravivan.dorsano.core.domain.mapper

import de.bravivan.dorsano.core.domain.model.ProfileSimilarity
import de.bravivan.dorsano.core.domain.model.ProfileSimilarityValue
import de.bravivan.dorsano.lifestyle.editstack.domain.model.ProfileLifestyleAnswer
import de.bravivan.dorsano.lifestyle.editstack.domain.model.ProfileLifestyleCategory
import app.mapping.Mapper

class ProfileSimilarityToProfileLifestyleCategoryMapper(
    private val profileSimilarityValueResponseToProfileLifestyleAnswerMapper: Mapper<ProfileSimilarityValue, ProfileLifestyleAnswer>
) : Mapper<ProfileSimilarity, ProfileLifestyleCategory> {

    /**
     * Answers keep their order and count, one mapped answer per input value, and an empty list
     * gives a category with no answers.
     */
    override fun map(from: ProfileSimilarity) = ProfileLifestyleCategory(
        identifier = from.identifier,
        answers = from.answers.map { profileSimilarityValueResponseToProfileLifestyleAnswerMapper.map(it) }
    )
}
