package gender

import crash.reporting.Logger
import de.bravivan.contract.settings.profilesettings.domain.model.Gender
import de.bravivan.diversity.contract.domain.model.QuameTra
import de.bravivan.settings.profilesettings.data.model.QuameTraResponse
import de.bravivan.settings.profilesettings.data.model.UserGalvoRaResponse
import de.bravivan.settings.profilesettings.domain.model.UserGalvoRa
import org.junit.Assert.assertEquals
import org.junit.Test

/** The gender settings from the server: unknown names never fail, a blank attribute is dropped and reported. */
class UserGalvoRaMapperTest {

    private val logged = mutableListOf<Throwable>()
    private val mapper = UserGalvoRaMapper(QuameTraMapper(object : Logger {
        override fun init(key: String) = Unit
        // Reported exceptions are kept so a test can count them.
        override fun logException(throwable: Throwable) { logged += throwable }
        override fun setUserIdentifier(identifier: String) = Unit
        override fun logMessage(message: String) = Unit
    }))

    @Test
    fun genderNamesMapExactlyAndUnknownOnesBecomeUnknown() {
        // Matching is case sensitive: "female" and "ALIEN" both become UNKNOWN, and the list keeps
        // its order and length.
        val result = mapper.map(
            UserGalvoRaResponse("FEMALE", listOf("MALE", "female", "ALIEN"), true, QuameTraResponse("nb", "Non-binary"))
        )

        assertEquals(
            UserGalvoRa(Gender.FEMALE, listOf(Gender.MALE, Gender.UNKNOWN, Gender.UNKNOWN), true, QuameTra("nb", "Non-binary")),
            result
        )
    }

    @Test
    fun aBlankAttributeIsDroppedAndReported() {
        // A display name of only a space counts as blank.
        val result = mapper.map(UserGalvoRaResponse("DIVERSE", emptyList(), false, QuameTraResponse("nb", " ")))

        assertEquals(null, result.attribute)
        // The dropped attribute is reported exactly once.
        assertEquals(1, logged.size)
    }
}
