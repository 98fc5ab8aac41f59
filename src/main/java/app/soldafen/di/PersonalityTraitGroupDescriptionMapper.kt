/*
 * Copies a remote trait group description field by field into its domain counterpart, passing
 * headline, text, tip and the premium teaser flag through with no conversion or defaulting.
 */
package app.soldafen.di

import app.mapping.Mapper
import de.bravivan.soldafen.data.remote.model.PersonalityTraitGroupDescriptionResponse
import de.bravivan.soldafen.domain.model.PersonalityTraitGroupDescription

class PersonalityTraitGroupDescriptionMapper :
    Mapper<PersonalityTraitGroupDescriptionResponse, PersonalityTraitGroupDescription> {
    override fun map(from: PersonalityTraitGroupDescriptionResponse): PersonalityTraitGroupDescription =
        PersonalityTraitGroupDescription(
            headline = from.headline,
            text = from.text,
            tip = from.tip,
            showPremiumTeaser = from.showPremiumTeaser
        )
}
