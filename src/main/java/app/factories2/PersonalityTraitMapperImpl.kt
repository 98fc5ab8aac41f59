/*
 * Builds a view item from a domain personality trait field by field; the trait's own value becomes
 * userValue and the partner's value becomes comparisonValue.
 */
package app.factories2

import de.bravivan.soldafen.core.view.model.PersonalityTraitItem
import de.bravivan.soldafen.domain.model.PersonalityTrait
import personality.mapping.PersonalityTraitMapper

class PersonalityTraitMapperImpl : PersonalityTraitMapper {

    override fun map(from: PersonalityTrait) = PersonalityTraitItem(
        name = from.name,
        identifier = from.identifier,
        userValue = from.myValue,
        comparisonValue = from.partnerValue,
        description = from.description,
    )
}
