package de.bravivan.matchrequest.incoming.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A page of incoming match requests: optional fields take their defaults, required ones must be there. */
class IncomingMatchRequestResponseJsonAdapterTest {

    /**
     * Returns the generated adapters for the two page types. For any other type it returns null,
     * so Moshi falls through to the Date adapter and then to Kotlin reflection.
     */
    private val moshi: Moshi = Moshi.Builder()
        .add(JsonAdapter.Factory { type, _, moshi ->
            when (type) {
                IncomingMatchRequestResponse::class.java -> IncomingMatchRequestResponseJsonAdapter(moshi)
                IncomingMatchRequestResponseItem::class.java -> IncomingMatchRequestResponseItemJsonAdapter(moshi)
                else -> null
            }
        })
        .add(Date::class.java, Rfc3339DateJsonAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()
    private val adapter = moshi.adapter(IncomingMatchRequestResponse::class.java)

    /**
     * The unknown key "x" with a nested object must be skipped whole. Any extra text goes inside
     * the object, so it has to start with a comma.
     */
    private fun item(extra: String = "") =
        """{"chiffre":"c1","displayName":"Anna","age":31,"occupation":null,"contactDateTime":"2024-05-01T10:00:00Z","messages":[],"userUnlockedByMe":true,"x":{"y":1}$extra}"""

    @Test
    fun aPageReadsItsRequestsAndLeftOutOptionalFieldsTakeTheirDefaults() {
        val page = adapter.fromJson("""{"matchRequests":[${item()}],"canLoadMore":true}""")!!

        // The time 1714557600000 ms is 2024-05-01T10:00:00Z: 1714521600 s for that midnight plus
        // 36000 s. The fifth field is absent from the JSON and expected null.
        val expected = IncomingMatchRequestResponseItem(
            "c1", "Anna", 31, null, null, Date(1714557600000L), emptyList(), userUnlockedByMe = true
        )
        // emptyListType is absent from the page, so it reads as null.
        assertEquals(IncomingMatchRequestResponse(listOf(expected), emptyListType = null, canLoadMore = true), page)
        // Equality already covers online, so this pins its default to false.
        assertEquals(false, expected.online)
    }

    @Test
    fun onlineAndGradientAreReadWhenSent() {
        val page = adapter.fromJson("""{"matchRequests":[${item(""","online":true,"fallbackGradientId":3""")}],"emptyListType":"NO_CONTACTS","canLoadMore":false}""")!!

        val request = page.matchRequests.single()
        // Both values are compared in one assertion.
        assertEquals(listOf(true, 3), listOf(request.online, request.fallbackGradientId))
        assertEquals("NO_CONTACTS", page.emptyListType)
    }

    @Test
    fun aPageWithoutCanLoadMoreOrWithANullListIsRejected() {
        val missing = assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"matchRequests":[]}""") }
        val nullList = assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"matchRequests":null,"canLoadMore":true}""") }

        // "$" is the JSON path of the root object; the backslash keeps Kotlin from reading it as a
        // template.
        assertEquals("Required value 'canLoadMore' missing at \$", missing.message)
        assertEquals("Non-null value 'matchRequests' was null at \$.matchRequests", nullList.message)
    }
}
