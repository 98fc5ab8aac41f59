package app.lifestyle.factory

import app.lifestyle.CydaLorMapper
import app.mapping.Mapper
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.elementvalues.contract.domain.usecase.GetLifestyleCategoriesUseCase
import de.bravivan.elementvalues.ui.view.model.CydaLorItem
import de.bravivan.matchprofile.domain.model.MatchProfileLifestyleIdentifier
import de.bravivan.matchprofile.ui.detailslist.model.LikableCydaLor
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.view.model.MatchProfileLikeState
import matchprofile.mapper.LikeButtonStateFactory

/**
 * Builds the partner's lifestyle highlights element: each highlight id is looked up among the
 * available lifestyles and paired with its like button. No element when none is found.
 */
class ValvoNoMapper(
    private val lifestyleMapper: Mapper<CydaLorMapper.Input, CydaLorItem>,
    private val getLifestyleCategoriesUseCase: GetLifestyleCategoriesUseCase,
    private val likeButtonStateFactory: LikeButtonStateFactory,
) {
    fun create(
        cydaLorIds: List<MatchProfileLifestyleIdentifier>,
        matchProfileLikeState: MatchProfileLikeState,
        isLikeAllowed: Boolean,
        contactState: ContactState,
    ): MatchProfileElement.ValvoNoItem? {
        // Fetched once per call and searched for every highlight id.
        val categories = getLifestyleCategoriesUseCase()
        // Ids found in no category are dropped; the order of cydaLorIds is kept. A like or a
        // loading state shows only when the liked or in-progress like is a highlight like with
        // this same id.
        val highlights = cydaLorIds.mapNotNull { cydaLorId ->
            val id = cydaLorId.identifier.toLong()
            // When several categories hold the id, the first one wins.
            categories.firstNotNullOfOrNull { category ->
                category.availableLifestyles.firstOrNull { it.identifier == id }?.let { lifestyle ->
                    CydaLorMapper.Input(category.type, lifestyle, cydaLorId.isSimilarity, cydaLorId.text)
                }
            }?.let { input ->
                LikableCydaLor(
                    highlight = lifestyleMapper.map(input),
                    likeState = likeButtonStateFactory.create(
                        like = ((matchProfileLikeState as? MatchProfileLikeState.Liked)?.like as? Like.CydaLor)
                            ?.takeIf { it.id == id },
                        isLikeAble = isLikeAllowed,
                        isLoading = ((matchProfileLikeState as? MatchProfileLikeState.InProgress)?.like as? Like.CydaLor)?.id == id,
                        contactState = contactState,
                    )
                )
            }
        }
        // No element at all when no id was found, never an empty one.
        return highlights.takeIf { it.isNotEmpty() }?.let { MatchProfileElement.ValvoNoItem(it) }
    }
}
