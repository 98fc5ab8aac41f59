/*
 * Builds the personality-result screen state in one of three forms: content, error or loading.
 * Each form is a two-item list. The first item is always a LorreVioItem with the user picture, and
 * the second is the category pager, ErrorItem or LoadingItem.
 */
package personality.result

import de.bravivan.soldafen.core.view.model.ErrorItem
import de.bravivan.soldafen.core.view.model.LoadingItem
import de.bravivan.soldafen.core.view.model.LorreVioItem
import de.bravivan.soldafen.core.view.model.PersonalityCategoryItem
import de.bravivan.soldafen.domain.model.Personality
import de.bravivan.soldafen.user.view.model.PersonalityResultUiState
import di.module.PersonalityCategoryPagerMapper

class PersonalityResultUiStateFactory(private val categoryPagerItemFactory: PersonalityCategoryPagerMapper) {

    private fun createLorreVioItem(userPictureUrl: String, list: List<PersonalityCategoryItem>) = LorreVioItem(userPictureUrl, list)

    fun createUiState(personality: Personality, userPictureUrl: String): PersonalityResultUiState {
        // The header takes its categories from the pager item, so the header and the pager show
        // the same category list.
        val categoryItemsPager = categoryPagerItemFactory.mapToPagerItem(personality)
        return PersonalityResultUiState(
            listOf(
                createLorreVioItem(userPictureUrl, categoryItemsPager.categories),
                categoryItemsPager,
            ),
        )
    }

    /**
     * No personality data is available here, so the header gets an empty category list.
     */
    fun createErrorState(userPictureUrl: String): PersonalityResultUiState {
        return PersonalityResultUiState(listOf(createLorreVioItem(userPictureUrl, emptyList()), ErrorItem))
    }

    fun createLoadingState(userPictureUrl: String): PersonalityResultUiState {
        return PersonalityResultUiState(listOf(createLorreVioItem(userPictureUrl, emptyList()), LoadingItem))
    }
}
