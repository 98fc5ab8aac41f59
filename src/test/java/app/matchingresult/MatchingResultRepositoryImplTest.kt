package app.matchingresult

import app.communication.rights.CommunicationRightsMapper
import app.mapping.Mapper
import app.network.result.ApiResult
import app.soldafen.di.MotivationMapper
import de.bravivan.communication.contract.rights.data.remote.model.CommunicationRightsResponse
import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import de.bravivan.soldafen.data.remote.model.MotivationDescriptionResponse
import de.bravivan.soldafen.data.remote.model.MotivationResponse
import de.bravivan.soldafen.data.remote.model.PersonalityMotivationResponse
import de.bravivan.soldafen.domain.model.MatchingResult
import de.bravivan.soldafen.domain.model.MatchingResultPartner
import de.bravivan.soldafen.domain.model.MatchingScore
import de.bravivan.soldafen.domain.model.Motivation
import de.bravivan.soldafen.domain.model.MotivationDescription
import de.bravivan.soldafen.domain.model.MotivationIdentifier
import de.bravivan.soldafen.partner.data.model.HowWeMatchResponse
import de.bravivan.soldafen.partner.data.model.MatchingResultPartnerResponse
import de.bravivan.soldafen.partner.data.model.MatchingResultResponse
import de.bravivan.soldafen.partner.data.remote.MatchingResultApi
import java.io.IOException
import kotlinx.coroutines.runBlocking
import matchingresult.MatchingResultRemoteDataSource
import org.junit.Assert.assertEquals
import org.junit.Test

/** How two users match: every block optional, unknown server values dropped, a failed load an error. */
class MatchingResultRepositoryImplTest {

    /**
     * Read on each call, so a test sets it before asking; the default is an empty response.
     */
    private var answer: ApiResult<MatchingResultResponse, ApiError> = ApiResult.Success(MatchingResultResponse())
    private val asked = mutableListOf<String>()
    private val repository = MatchingResultRepositoryImpl(
        MatchingResultRemoteDataSource(object : MatchingResultApi {
            // The partner id is recorded before the answer is returned.
            override suspend fun getMatchingResult(partnerId: String) = answer.also { asked += partnerId }
        }),
        // categories and rights are absent in these answers, so their mappers are never reached
        MatchingResultMapper(Mapper { error("no categories expected") }, MotivationMapper(), object : CommunicationRightsMapper {
            override fun map(from: CommunicationRightsResponse) = error("no rights expected")
        })
    )

    @Test
    fun theMatchingResultKeepsKnownValuesAndDropsEmptyMotivationGroups() = runBlocking {
        // The empty negative group must come back null. Lower-case "power" matches no identifier
        // and is kept with a null identifier, so identifier matching is case-sensitive.
        answer = ApiResult.Success(MatchingResultResponse(
            motivations = PersonalityMotivationResponse(
                negative = MotivationDescriptionResponse("Contra", emptyList()),
                positive = MotivationDescriptionResponse("Pro", listOf(MotivationResponse("POWER", "Power"), MotivationResponse("power", "Odd")))
            ),
            contactState = "INCOMING",
            howWeMatch = HowWeMatchResponse(80, 70, 60, 50),
            partner = MatchingResultPartnerResponse("Anna", "https://p/a.jpg", unlocked = true)
        ))

        val result = repository.getMatchingResult("p1")

        // Exactly one request is made, for the given partner.
        assertEquals(listOf("p1"), asked)
        // Absent categories become an empty list, while absent rights and user stay null.
        assertEquals(Result.Success(MatchingResult(
            categories = emptyList(),
            positiveMotivationGroup = MotivationDescription("Pro", listOf(Motivation(MotivationIdentifier.POWER, "Power"), Motivation(null, "Odd"))),
            negativeMotivationGroup = null,
            score = MatchingScore(80, 70, 60, 50),
            rights = null,
            contactState = ContactState.INCOMING,
            partner = MatchingResultPartner("Anna", "https://p/a.jpg", true),
            myUser = null
        )), result)
    }

    @Test
    fun anUnknownContactStateIsDroppedInsteadOfFailing() = runBlocking {
        // Lower-case "incoming" does not match ContactState.INCOMING; it maps to null rather than
        // throwing.
        answer = ApiResult.Success(MatchingResultResponse(contactState = "incoming"))

        assertEquals(null, (repository.getMatchingResult("p1") as Result.Success).data.contactState)
    }

    @Test
    fun aFailedLoadIsAnErrorCarryingItsCause() = runBlocking {
        val cause = IOException("offline")
        // The network failure's cause is passed through unchanged into the Result.Error.
        answer = ApiResult.Failure.NetworkError(cause)

        assertEquals(Result.Error(cause), repository.getMatchingResult("p1"))
    }
}
