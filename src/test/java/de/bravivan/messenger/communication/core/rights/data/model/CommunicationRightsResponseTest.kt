package de.bravivan.messenger.communication.core.rights.data.model

import de.bravivan.messenger.splash.readBackSerialized
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rights travel with a profile, which is Serializable, so they must be too. */
class CommunicationRightsResponseTest {

    @Test
    fun rightsSurviveJavaSerialization() {
        val rights = CommunicationRightsResponse(
            smile = CommunicationRightResponse(false, "NO_FREESHOTS_LEFT", "No smiles left"),
            pictureRelease = CommunicationRightPictureReleaseResponse(true, null, null, "RELEASED"),
            iceBreaker = CommunicationRightIceBreakerResponse(true, null, null, "INCOMING", "ib7"),
            favorite = CommunicationRightIceFavoriteResponse(true, null, null, "ADD_FAVORITE")
        )

        assertEquals(rights, readBackSerialized(rights))
    }
}
