package de.bravivan.contract.user.settings.domain.model

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

/** The user's settings are Serializable, so they can travel in a bundle. */
class SettingsTest {

    @Test
    fun settingsSurviveJavaSerialization() {
        val settings = Settings(
            ConsentSettings(isConsentToStoreReligionRequired = true),
            listOf(DistanceRange("near", 10, 15, "up to"))
        )
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(settings) } }.toByteArray()

        assertEquals(settings, ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() })
    }
}
