/*
 * Maps a ProfileSimilarity to a ProfileLifestyleCategory by keeping its identifier and converting
 * each answer through the injected answer mapper, preserving order and count. An empty answer list
 * yields a category with no answers, and all per-answer conversion logic lives in the injected
 * mapper.
 */
package de.bravivan.messenger.app.profile.editable.domain.mapper

import de.bravivan.dorsano.lifestyle.editstack.domain.model.ProfileLifestyleAnswer
import de.bravivan.dorsano.lifestyle.editstack.domain.model.ProfileLifestyleCategory
import de.bravivan.messenger.app.profile.domain.model.ProfileSimilarityValue
import de.bravivan.messenger.model.ProfileSimilarity
import app.mapping.Mapper

class ProfileSimilarityToProfileLifestyleCategoryMapper(private val profileSimilarityValueResponseToProfileLifestyleAnswerMapper: Mapper<ProfileSimilarityValue, ProfileLifestyleAnswer>) :
    Mapper<ProfileSimilarity, ProfileLifestyleCategory> {

    override fun map(from: ProfileSimilarity): ProfileLifestyleCategory {
        return ProfileLifestyleCategory(
            from.identifier,
            from.answers.map { profileSimilarityValueResponseToProfileLifestyleAnswerMapper.map(it) }
        )
    }
}
