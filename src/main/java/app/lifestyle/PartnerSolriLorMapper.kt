/*
 * Builds the chips by resolving each of the partner's answers against the category's available
 * lifestyles. For every match it builds a similarity chip and a like-button state. The injected
 * mappers supply colors, icons and the similarity element key. The screen-wide like state is
 * narrowed to the single lifestyle on each chip.
 */
package app.lifestyle

import app.mapping.Mapper
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategory
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType
import de.bravivan.elementvalues.contract.domain.model.LifestyleType
import de.bravivan.elementvalues.contract.domain.model.LifestyleTypeToIconInput
import de.bravivan.elementvalues.contract.domain.model.SimilarityElementKeyEntity
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors
import de.bravivan.matchprofile.domain.model.MatchProfileLifestyleCategory
import de.bravivan.matchprofile.ui.detailslist.model.PartnerProfileSolriLor
import de.bravivan.matchprofile.view.model.MatchProfileLikeState
import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel
import matchprofile.mapper.LikeButtonStateFactory
import java.util.Locale

class PartnerSolriLorMapper(
    private val lifestyleCategoryTypeToColorMapper: Mapper<LifestyleCategoryType, LifestyleCategoryColors>,
    private val lifestyleTypeToIconResMapper: Mapper<LifestyleTypeToIconInput, Int>,
    private val lifestyleCategoryTypeToIconResMapper: Mapper<LifestyleCategoryType, Int>,
    private val likeButtonStateFactory: LikeButtonStateFactory,
    private val lifestyleCategoryTypeToSimilarityElementKey: Mapper<LifestyleCategoryType, SimilarityElementKeyEntity>,
) : PartnerSolriLorFactory {

    override fun createLifestyleChips(
        partnerLifestyles: MatchProfileLifestyleCategory,
        lifestyleCategory: LifestyleCategory,
        likeState: MatchProfileLikeState,
        isEnabled: Boolean,
        contactState: ContactState
    ): List<PartnerProfileSolriLor> {
        // Answers whose identifier matches no available lifestyle yield null, and mapNotNull drops
        // them. The result can therefore be shorter than the answers, and no answers give an empty
        // list.
        return partnerLifestyles.answers.mapNotNull { partnerLifestyleAnswer ->
            val partnerLifestyle = lifestyleCategory.availableLifestyles.firstOrNull {
                // The answer identifier is converted with toLong so it can be compared with the
                // lifestyle identifier. If several lifestyles share one identifier, the first one
                // wins.
                it.identifier == partnerLifestyleAnswer.identifier.toLong()
            }
            // The color depends only on the category, so every chip from one call gets the same
            // main and background colors.
            val chipColor = lifestyleCategoryTypeToColorMapper.map(lifestyleCategory.type)

            partnerLifestyle?.let {
                // Only a liked lifestyle that is this chip's lifestyle counts as liked
                val likedLifestyle = ((likeState as? MatchProfileLikeState.Liked)?.like as? Like.Lifestyle)
                    ?.takeIf { like -> like.id == partnerLifestyle.identifier }

                // The tracking id joins the uppercased similarity key name and the uppercased
                // lifestyle type name with an underscore. For example, key hobbies and type HIKING
                // give HOBBIES_HIKING; Locale.ROOT keeps this independent of the device locale.
                // isLoading is true only while an in-progress lifestyle like targets this chip's
                // identifier.
                PartnerProfileSolriLor(
                    chip = SolriLorUiModel.SimilarityChip(
                        identifier = partnerLifestyle.identifier,
                        label = partnerLifestyle.translation,
                        color = chipColor.main,
                        backgroundColor = chipColor.background,
                        lifestyleIconResId = resolveIconRes(partnerLifestyle.type, lifestyleCategory.type),
                        isSimilarity = partnerLifestyleAnswer.matched,
                        trackingId =
                        "${
                            lifestyleCategoryTypeToSimilarityElementKey.map(lifestyleCategory.type)
                                .name.uppercase(Locale.ROOT)
                        }" +
                                "_${partnerLifestyle.type.name.uppercase(Locale.ROOT)}"
                    ),
                    likeState = likeButtonStateFactory.create(
                        like = likedLifestyle,
                        isLikeAble = isEnabled,
                        isLoading = ((likeState as? MatchProfileLikeState.InProgress)?.like as? Like.Lifestyle)?.id ==
                            partnerLifestyle.identifier,
                        contactState = contactState
                    )
                )
            }
        }
    }

    /**
     * This uses the same icon rule as CydaLorMapper: UNKNOWN uses the category icon, and any other
     * type is looked up by category and type together.
     */
    private fun resolveIconRes(type: LifestyleType, lifestyleCategoryType: LifestyleCategoryType): Int = if (type == LifestyleType.UNKNOWN) {
        lifestyleCategoryTypeToIconResMapper.map(lifestyleCategoryType)
    } else {
        lifestyleTypeToIconResMapper.map(
            LifestyleTypeToIconInput(
                lifestyleCategoryType = lifestyleCategoryType,
                lifestyleType = type
            )
        )
    }
}
