package de.bravivan.contract.user.settings.domain.model

import de.bravivan.messenger.splash.readBackSerialized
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

        assertEquals(settings, readBackSerialized(settings))
    }
}
