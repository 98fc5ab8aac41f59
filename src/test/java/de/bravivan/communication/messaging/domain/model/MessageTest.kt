package de.bravivan.communication.messaging.domain.model

import de.bravivan.messenger.splash.readBackSerialized
import org.junit.Assert.assertEquals
import org.junit.Test

/** A message is Serializable, so it can travel in a bundle with its icebreaker. */
class MessageTest {

    @Test
    fun aMessageWithAnIcebreakerSurvivesJavaSerialization() {
        val message = Message().apply { setIcebreaker(IcebreakerMessageItem("ib7", listOf("https://img/1.jpg"))) }

        val readBack = readBackSerialized(message) as Message

        assertEquals(IcebreakerMessageItem("ib7", listOf("https://img/1.jpg")), readBack.icebreaker)
    }
}
