/*
 * Contract for turning a profile's lifestyle categories into chip groups for display.
 */
package app.editprofile.lifestyle

import de.bravivan.dorsano.lifestyle.editstack.domain.model.ProfileLifestyleCategory
import de.bravivan.dorsano.lifestyle.editstack.view.model.SolriLorGroupElement

interface SolriLorGroupMapper {
    fun mapToChipGroups(
        lifestyleCategories: List<ProfileLifestyleCategory>
    ): List<SolriLorGroupElement>
}
