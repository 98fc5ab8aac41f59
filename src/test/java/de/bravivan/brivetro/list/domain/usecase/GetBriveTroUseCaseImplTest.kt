package de.bravivan.brivetro.list.domain.usecase

import app.brivetro.BriveTroRemoteDataSourceImpl
import app.communication.rights2.CommunicationRightsDomainMapper
import app.communication.rights2.FavoriteRightStatusDomainMapper
import app.communication.rights2.FreeTextMitigationDomainMapper
import app.communication.rights2.IceBreakerRightStatusDomainMapper
import app.communication.rights2.PictureReleaseRightStatusDomainMapper
import app.location.distance.DistanceRangeMapper
import app.location.distance.SegmentedLocationMapper
import app.providers.brivetro.BriveTroRepositoryImpl
import brivetro.BriveTroMapper
import brivetro.CydaLorMapper
import brivetro.PartnerProfileSimilarityValueMapper
import brivetro.PartnerSuggestionMapper
import brivetro.PreviewMapper
import brivetro.ZalreRenMapper
import collection.CallAdapterFactory
import collection.CallbackInvocationStrategy
import color.HexColor
import color.HexStringToColorMapper
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import communication.rights.CommunicationRightsRemoteDataSourceImpl
import core.resource.Resource
import crash.reporting.Logger
import de.bravivan.brivetro.list.data.api.BriveTroApi
import de.bravivan.communication.contract.rights.domain.model.CommonCommunicationRight
import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.communication.contract.rights.domain.model.FreeTextMitigation
import de.bravivan.communication.contract.rights.domain.model.NotAllowedReasonCode
import de.bravivan.communication.rights.data.remote.CommunicationRightsApi
import de.bravivan.communication.rights.domain.mapper.NotAllowedReasonCodeDomainMapperImpl
import de.bravivan.communication.rights.domain.usecase.StoreCommunicationRightsUseCaseImpl
import de.bravivan.contract.brivetro.domain.model.BriveTroWrapper
import de.bravivan.contract.brivetro.domain.model.CydaLor
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.contract.brivetro.domain.model.Preview
import de.bravivan.contract.brivetro.domain.model.ZalreRen
import de.bravivan.core.models.Result
import de.bravivan.location.domain.model.DistanceRange
import de.bravivan.location.domain.model.SegmentedLocation
import de.bravivan.partner.core.domain.model.PartnerProfileSimilarityValue
import di.factories.RetrofitModule
import java.io.IOException
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import matching.storage.InMemoryPartnerSuggestionCache
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.converter.moshi.MoshiConverterFactory
import strings.TitleProvider
import ue.di.CommunicationRightsRepositoryImpl

/**
 * The matches list's suggestions: fetched from user/brivetro through the repository, remote data source and mappers
 * as the graph builds them (briveTroRepositoryInstance), cached for reads by chiffre, their rights stored.
 */
class GetBriveTroUseCaseImplTest {

    /**
     * Every Logger call is a no-op, so logging by the mappers and the call adapter has no effect
     * on any assertion.
     */
    private val logger = object : Logger {
        override fun init(key: String) = Unit
        override fun logException(throwable: Throwable) = Unit
        override fun setUserIdentifier(identifier: String) = Unit
        override fun logMessage(message: String) = Unit
    }
    /**
     * The status the server answers with. The second test sets it to 500 after its first load, so
     * only the reload fails.
     */
    private var status = 200
    /**
     * Raw query strings in request order. Null for a request without a query.
     */
    private val queries = mutableListOf<String?>()
    /**
     * Port 0 lets the system pick a free port, and the base URL reads it back from
     * server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/user/brivetro") { exchange ->
            queries += exchange.requestURI.rawQuery
            // A failing status gets an empty body, so the reload fails on the status code and not
            // on the JSON.
            val body = if (status == 200) ANSWER.toByteArray() else ByteArray(0)
            exchange.responseHeaders.add("Content-Type", "application/json")
            // A length of -1 tells HttpServer that no body follows. A length of 0 would mean
            // chunked encoding.
            exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
            // Closing the response body ends the exchange.
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    /**
     * stop(0) does not wait for open exchanges. Each test instance starts its own server.
     */
    @After
    fun stopServer() = server.stop(0)

    // The graph's logged-in Retrofit and Moshi; only the downtime strategy (an Android alert) passes calls through.
    private val retrofit = RetrofitModule().createRetrofitWithJson(
        object : TitleProvider { override fun title() = "http://127.0.0.1:${server.address.port}/" },
        object : CallbackInvocationStrategy {
            // Calls run synchronously on the calling thread, and callbacks are notified on that
            // same thread, so runBlocking sees every result without a main-thread handler.
            override fun execute(call: Call): Response = call.execute()
            override fun notifySuccess(callback: Callback, call: Call, response: Response) = callback.onResponse(call, response)
            override fun notifyFailure(callback: Callback, call: Call, ioException: IOException) = callback.onFailure(call, ioException)
        },
        MoshiConverterFactory.create(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()),
        CallAdapterFactory(logger),
        OkHttpClient()
    )
    /**
     * The suggestions mapper and the rights data source share this mapper, so rights map the same
     * way on both paths.
     */
    private val communicationRightsMapper = CommunicationRightsDomainMapper(
        FreeTextMitigationDomainMapper(logger), NotAllowedReasonCodeDomainMapperImpl(), FavoriteRightStatusDomainMapper(),
        IceBreakerRightStatusDomainMapper(), PictureReleaseRightStatusDomainMapper()
    )
    /**
     * The repository holds the in-memory cache that getCached reads later. Both use cases must
     * share this one instance.
     */
    private val repository = BriveTroRepositoryImpl(
        BriveTroRemoteDataSourceImpl(
            retrofit.create(BriveTroApi::class.java),
            BriveTroMapper(
                PartnerSuggestionMapper(
                    SegmentedLocationMapper(DistanceRangeMapper()), PreviewMapper(), PartnerProfileSimilarityValueMapper(),
                    communicationRightsMapper, ZalreRenMapper(HexStringToColorMapper(), logger), CydaLorMapper(logger)
                )
            )
        ),
        InMemoryPartnerSuggestionCache()
    )
    /**
     * The rights stored by GetBriveTroUseCaseImpl go through this repository and are read back in
     * the first test.
     */
    private val rightsRepository = CommunicationRightsRepositoryImpl(
        CommunicationRightsRemoteDataSourceImpl(retrofit.create(CommunicationRightsApi::class.java), communicationRightsMapper)
    )
    private val getBriveTro = GetBriveTroUseCaseImpl(repository, StoreCommunicationRightsUseCaseImpl(rightsRepository))
    private val getCached = GetCachedPartnerSuggestionUseCaseImpl(repository)

    @Test
    fun suggestionsAreFetchedMappedCachedAndTheirRightsStored() = runBlocking {
        // "gone" comes back in unavailableChiffres, so the result keeps it apart from the
        // suggestions.
        val result = getBriveTro.getBriveTro(listOf("abc", "gone"))

        // Both chiffres go in one request, joined with a comma in a single partnerUserIds
        // parameter.
        assertEquals(listOf<String?>("partnerUserIds=abc,gone"), queries)
        // Unavailable chiffres go to the wrapper's second list and never become keys of the map.
        assertEquals(BriveTroWrapper(mapOf("abc" to ANNA), listOf("gone")), (result as Resource.Success).data)
        // The fetched suggestion can be read from the cache by its chiffre.
        assertEquals(Result.Success(ANNA), getCached("abc"))
        // The suggestion's rights are stored under the same chiffre.
        assertEquals(ANNA.communicationRights, rightsRepository.getCommunicationRights("abc"))
    }

    @Test
    fun aFailedReloadIsAFailureAndKeepsTheCachedSuggestions() = runBlocking {
        // This first load fills the cache while the status is still 200.
        getBriveTro.getBriveTro(listOf("abc"))
        status = 500

        // A 500 with an empty body comes back as Resource.Failure and does not throw.
        assertTrue(getBriveTro.getBriveTro(listOf("abc")) is Resource.Failure)
        // The failed reload leaves the earlier cached suggestion in place.
        assertEquals(Result.Success(ANNA), getCached("abc"))
        // "gone" was never requested in this test, so the cache has nothing for it.
        assertEquals(Result.Error(), getCached("gone"))
    }

    private companion object {
        // Wire names as the models' @SerialName and *JsonAdapter classes read them; the second lifestyle lacks its names.
        const val ANSWER = """{"briveTro":{"abc":{"chiffre":"abc","displayName":"Anna","profileImage":{"imageUrl":"https://img/abc.jpg"},
            "location":{"segmentOne":"Hamburg","segmentTwo":"Altona","distanceRange":{"name":"NEAR","imperial":3,"metric":5,"prefix":"<","maximumRange":false}},
            "hasRealTimePhotoBadge":null,"age":34,"matchingPoints":"112","occupation":"Nurse","verified":true,"new":false,
            "favorite":false,"online":true,"preview":{"title":"About me"},"similarities":[{"identifier":7,"answer":"Cats","matched":true}],
            "matchingSimilaritiesCount":1,"communicationRights":{"like":{"allowed":false,"notAllowedReasonCode":null,
            "notAllowedReasonText":"Not now","mitigation":{"action":"PURCHASE_SUBSCRIPTION"}}},"userUnlockedByMe":false,
            "specialSimilarities":[{"identifier":3,"trackingIdentifier":"hd","imageUrl":"https://img/hd.png","headline":"Healthy dating",
            "subHeadline":"You both","headlineColor":"#112233","subHeadlineColor":"#445566"}],
            "valvoNo":[{"categoryItemId":11,"categoryItemName":"yoga","categoryId":2,"categoryName":"sport",
            "categoryItemTranslation":"Yoga","matched":true,"text":null},{"categoryItemId":12}]}},"unavailableChiffres":["gone"]}"""

        /**
         * The expected mapping of ANSWER. A null hasRealTimePhotoBadge becomes false, and a null
         * notAllowedReasonCode becomes UNKNOWN. The distance keeps only imperial 3, metric 5 and
         * prefix "<". The colours are wrapped as HexColor. Only the lifestyle entry with id 11 is
         * kept.
         */
        val ANNA = PartnerSuggestion(
            chiffre = "abc", displayName = "Anna", profileImageUrl = "https://img/abc.jpg",
            location = SegmentedLocation("Hamburg", "Altona", DistanceRange(3, 5, "<")), age = 34, hasRealTimePhotoBadge = false,
            matchingPoints = "112", occupation = "Nurse", verified = true, new = false, favorite = false, online = true,
            preview = Preview("About me", null), aboutMeStatement = null,
            similarities = listOf(PartnerProfileSimilarityValue(7, "Cats", true)), matchingSimilaritiesCount = 1,
            communicationRights = CommunicationRights(
                like = CommonCommunicationRight(false, NotAllowedReasonCode.UNKNOWN, "Not now", FreeTextMitigation.PURCHASE_SUBSCRIPTION)
            ),
            userUnlockedByMe = false,
            specialSimilarities = listOf(
                ZalreRen(3, "Healthy dating", "You both", "https://img/hd.png", HexColor("#112233"), HexColor("#445566"), "hd")
            ),
            valvoNo = listOf(CydaLor(11, "yoga", "Yoga", null, 2, "sport", true))
        )
    }
}
