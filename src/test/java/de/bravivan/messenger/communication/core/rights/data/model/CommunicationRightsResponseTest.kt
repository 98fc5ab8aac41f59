package de.bravivan.messenger.communication.core.rights.data.model

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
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
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(rights) } }.toByteArray()

        assertEquals(rights, ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() })
    }
}
