/*
 * Maps a possibly null personality trait group identifier to its drawable id, with one explicit
 * branch per listed group. Null and any unlisted identifier fall back to the
 * basicBehaviouralTendency drawable, the same one BASIC_BEHAVIOURAL_TENDENCY gets, so a missing
 * group looks like that group on screen. DrawableIds here comes from app.resources, not from
 * app.notification.strings as in the category mappers of this package, so a change to one of those
 * objects does not reach the other.
 */
package personality.category.mapping

import app.mapping.Mapper
import app.resources.DrawableIds
import de.bravivan.soldafen.domain.model.PersonalityTraitGroupIdentifier

class PersonalityTraitGroupResIdMapper : Mapper<PersonalityTraitGroupIdentifier?, Int> {

    override fun map(identifier: PersonalityTraitGroupIdentifier?) = when(identifier) {
        PersonalityTraitGroupIdentifier.ADULT_EGO -> DrawableIds.adultEgo
        // Shares its drawable with the else fallback below.
        PersonalityTraitGroupIdentifier.BASIC_BEHAVIOURAL_TENDENCY -> DrawableIds.basicBehaviouralTendency
        PersonalityTraitGroupIdentifier.CHILD_EGO -> DrawableIds.childEgo
        PersonalityTraitGroupIdentifier.CONVENTIONS -> DrawableIds.conventions
        PersonalityTraitGroupIdentifier.DEALING_WITH_FRUSTRATION -> DrawableIds.dealingWithFrustration
        PersonalityTraitGroupIdentifier.DESIRE_FOR_RELATIONAL_INTIMACY -> DrawableIds.desireForRelationalIntimacy
        PersonalityTraitGroupIdentifier.EMPATHY -> DrawableIds.empathy
        PersonalityTraitGroupIdentifier.INTRO_AND_EXTRAVERSION -> DrawableIds.introAndExtraversion
        PersonalityTraitGroupIdentifier.INNER_ENERGY_AND_SELF_CONTROL -> DrawableIds.innerEnergyAndSelfControl
        PersonalityTraitGroupIdentifier.MALE_AND_FEMALE_SIDE -> DrawableIds.maleAndFemaleSide
        PersonalityTraitGroupIdentifier.PARENT_EGO -> DrawableIds.parentEgo
        PersonalityTraitGroupIdentifier.POSITIVE_BASIC_ATTITUDE -> DrawableIds.positiveBasicAttitude
        PersonalityTraitGroupIdentifier.PRAGMATISM -> DrawableIds.pragmatism
        PersonalityTraitGroupIdentifier.REGULATED_LIFE_PATTERN -> DrawableIds.regulatedLifePattern
        PersonalityTraitGroupIdentifier.SOCIAL_INTERACTION -> DrawableIds.socialInteraction
        PersonalityTraitGroupIdentifier.WILLINGNESS_TO_ADAPT -> DrawableIds.willingnessToAdapt
        PersonalityTraitGroupIdentifier.DOMESTICITY -> DrawableIds.domesticity
        // The enum constant is spelled ACTIVITIY, while the drawable it maps to is named activity.
        PersonalityTraitGroupIdentifier.ACTIVITIY -> DrawableIds.activity
        else -> DrawableIds.basicBehaviouralTendency
    }
}
