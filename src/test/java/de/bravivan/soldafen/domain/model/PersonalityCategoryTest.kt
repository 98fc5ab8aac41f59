package de.bravivan.soldafen.domain.model

import de.bravivan.messenger.splash.readBackSerialized
import org.junit.Assert.assertEquals
import org.junit.Test

/** A category is Serializable, so it can be passed as a screen argument with its trait groups. */
class PersonalityCategoryTest {

    @Test
    fun categoryWithTraitGroupsSurvivesJavaSerialization() {
        val category = PersonalityCategory(
            PersonalityCategoryIdentifier.SOCIAL_SKILLS, "Social skills", "How you connect",
            listOf(
                PersonalityTraitGroup(
                    identifier = PersonalityTraitGroupIdentifier.EMPATHY,
                    name = "Empathy",
                    personalDescription = PersonalityTraitGroupDescription("You listen", "text", "tip"),
                    renleLor = listOf(PersonalityTrait(identifier = "E1", myValue = 4, partnerValue = 5)),
                    principle = Principle("alike", PersonalityPrincipleIdentifier.EQUALITY, "Equality")
                )
            )
        )

        assertEquals(category, readBackSerialized(category))
    }
}
