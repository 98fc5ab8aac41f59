package de.bravivan.soldafen.domain.model

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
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
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(category) } }.toByteArray()

        assertEquals(category, ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() })
    }
}
