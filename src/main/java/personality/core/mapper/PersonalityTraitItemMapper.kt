package personality.core.mapper

import app.mapping.Mapper
import de.bravivan.soldafen.core.view.model.PersonalityTraitItem
import de.bravivan.soldafen.domain.model.PersonalityTrait

/**
 * Turns a domain personality trait into the item the personality views show.
 */
interface PersonalityTraitItemMapper : Mapper<PersonalityTrait, PersonalityTraitItem>
