/*
 * Maps a domain PersonalityTrait into a view PersonalityTraitItem wherever a
 * PersonalityTraitItemMapper is expected.
 */
package personality.mapper

import de.bravivan.soldafen.core.view.model.PersonalityTraitItem
import de.bravivan.soldafen.domain.model.PersonalityTrait
import personality.core.mapper.PersonalityTraitItemMapper

/**
 * Converts domain PersonalityTrait models into view PersonalityTraitItem models.
 */
class PersonalityTraitMapper : PersonalityTraitItemMapper {
    /**
     * Arguments are positional, with null as the fourth, so their order must match
     * PersonalityTraitItem's constructor.
     */
    override fun map(from: PersonalityTrait): PersonalityTraitItem = PersonalityTraitItem(
        from.name,
        from.identifier,
        from.myValue,
        null,
        from.description,
    )
}
