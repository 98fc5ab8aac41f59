/*
 * Declares the contract that converts a domain PersonalityTrait into its view item.
 */
package personality.mapping

import app.mapping.Mapper
import de.bravivan.soldafen.core.view.model.PersonalityTraitItem
import de.bravivan.soldafen.domain.model.PersonalityTrait

interface PersonalityTraitMapper : Mapper<PersonalityTrait, PersonalityTraitItem>
