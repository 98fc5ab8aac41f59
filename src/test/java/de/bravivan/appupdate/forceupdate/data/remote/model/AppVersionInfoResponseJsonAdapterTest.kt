package de.bravivan.appupdate.forceupdate.data.remote.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AppVersionInfoResponseJsonAdapterTest {

    private val adapter = AppVersionInfoResponseJsonAdapter(Moshi.Builder().build())

    @Test
    fun readsBothFieldsAndSkipsUnknownOnes() {
        val response = adapter.fromJson(
            """{"supportedAppVersions":["7.1","7.2"],"extra":{"a":1},"minimumSupportedOSVersion":"8.0"}"""
        )

        assertEquals(AppVersionInfoResponse(listOf("7.1", "7.2"), "8.0"), response)
    }

    @Test
    fun rejectsAMissingOrNullRequiredField() {
        val missing = assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"supportedAppVersions":[]}""")
        }
        val nullValue = assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"supportedAppVersions":null,"minimumSupportedOSVersion":"8.0"}""")
        }

        assertEquals("Required value 'minimumSupportedOSVersion' missing at $", missing.message)
        assertEquals("Non-null value 'supportedAppVersions' was null at \$.supportedAppVersions", nullValue.message)
    }
}
