package app.communication.rights2

import crash.reporting.Logger
import de.bravivan.communication.contract.rights.domain.model.CommonCommunicationRight
import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.communication.contract.rights.domain.model.FavoriteRight
import de.bravivan.communication.contract.rights.domain.model.FavoriteRightStatus
import de.bravivan.communication.contract.rights.domain.model.FreeTextMitigation
import de.bravivan.communication.contract.rights.domain.model.IceBreakerRight
import de.bravivan.communication.contract.rights.domain.model.IceBreakerRightStatus
import de.bravivan.communication.contract.rights.domain.model.NotAllowedReasonCode
import de.bravivan.communication.contract.rights.domain.model.PictureReleaseRight
import de.bravivan.communication.contract.rights.domain.model.PictureReleaseRightStatus
import de.bravivan.communication.rights.data.model.CommunicationRightFavoriteResponseImpl
import de.bravivan.communication.rights.data.model.CommunicationRightIceBreakerResponseImpl
import de.bravivan.communication.rights.data.model.CommunicationRightPictureReleaseResponseImpl
import de.bravivan.communication.rights.data.model.CommunicationRightResponseImpl
import de.bravivan.communication.rights.data.model.CommunicationRightsResponseImpl
import de.bravivan.communication.rights.data.model.FavoriteRightStatusResponseImpl
import de.bravivan.communication.rights.data.model.IceBreakerRightStatusResponseImpl
import de.bravivan.communication.rights.data.model.MitigationResponseImpl
import de.bravivan.communication.rights.data.model.PictureReleaseRightStatusResponseImpl
import de.bravivan.communication.rights.domain.mapper.NotAllowedReasonCodeDomainMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rights the server sends with a profile or a message, as the app reads them. */
class CommunicationRightsDomainMapperTest {

    /**
     * Exceptions the mitigation mapper reports, so the tests can check which values are reported
     * and that known ones are not.
     */
    private val reported = mutableListOf<Throwable>()

    // Built as the graph's communicationRightsMapper(); the crash log is recorded.
    private val mapper = CommunicationRightsDomainMapper(
        FreeTextMitigationDomainMapper(object : Logger {
            // Only logException is recorded; the other logger calls do nothing here.
            override fun init(key: String) = Unit
            override fun logException(throwable: Throwable) { reported += throwable }
            override fun setUserIdentifier(identifier: String) = Unit
            override fun logMessage(message: String) = Unit
        }),
        NotAllowedReasonCodeDomainMapperImpl(),
        FavoriteRightStatusDomainMapper(),
        IceBreakerRightStatusDomainMapper(),
        PictureReleaseRightStatusDomainMapper(),
    )

    @Test
    fun eachRightSentIsReadWithItsStatusAndARightNotSentReadsAsAllowed() {
        // Freetext and like are not sent here. Null reason codes read as UNKNOWN, even on allowed
        // rights, and a null mitigation reads as NONE.
        val rights = mapper.map(
            CommunicationRightsResponseImpl(
                smile = CommunicationRightResponseImpl(false, "NO_FREESHOTS_LEFT", "No smiles left", null),
                pictureRelease = CommunicationRightPictureReleaseResponseImpl(true, null, null, PictureReleaseRightStatusResponseImpl.RELEASED),
                iceBreaker = CommunicationRightIceBreakerResponseImpl(true, null, null, IceBreakerRightStatusResponseImpl.INCOMING, "ib7"),
                favorite = CommunicationRightFavoriteResponseImpl(true, null, null, FavoriteRightStatusResponseImpl.ADD_FAVORITE),
            )
        )

        assertEquals(
            CommunicationRights(
                smile = CommonCommunicationRight(false, NotAllowedReasonCode.NO_FREESHOTS_LEFT, "No smiles left", FreeTextMitigation.NONE),
                pictureRelease = PictureReleaseRight(true, NotAllowedReasonCode.UNKNOWN, null, PictureReleaseRightStatus.RELEASED),
                icebreaker = IceBreakerRight(true, NotAllowedReasonCode.UNKNOWN, null, IceBreakerRightStatus.INCOMING, "ib7"),
                favorite = FavoriteRight(true, NotAllowedReasonCode.UNKNOWN, null, FavoriteRightStatus.ADD_FAVORITE),
            ),
            rights
        )
        // Rights missing from the response read as allowed.
        assertEquals(true, rights.isFreetextAllowed)
        assertEquals(true, rights.isLikeAllowed)
        // A null mitigation is read without a report.
        assertEquals(emptyList<Throwable>(), reported)
    }

    @Test
    fun valuesTheAppDoesNotKnowReadAsUnknownAndAnUnknownMitigationIsReported() {
        // The reason code is not one the app knows, and neither is the mitigation; the ice breaker
        // id is null.
        val rights = mapper.map(
            CommunicationRightsResponseImpl(
                freetext = CommunicationRightResponseImpl(false, "BRAND_NEW_REASON", null, MitigationResponseImpl("WATCH_AN_AD")),
                iceBreaker = CommunicationRightIceBreakerResponseImpl(false, null, null, IceBreakerRightStatusResponseImpl.NONE_ACTIVE, null),
            )
        )

        assertEquals(CommonCommunicationRight(false, NotAllowedReasonCode.UNKNOWN, null, FreeTextMitigation.UNKNOWN), rights.freetextRight)
        // A null ice breaker id reads as an empty string.
        assertEquals("", rights.iceBreakerRight.activeIceBreakerId)
        // Only the mitigation is reported; the unknown reason code becomes UNKNOWN silently.
        assertEquals(listOf("Unknown MitigationAction received: WATCH_AN_AD. Will resolve to UNKNOWN."), reported.map { it.message })
    }
}
