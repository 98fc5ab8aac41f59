package de.bravivan.vallezo.data.model

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class ValleZoResponseJsonAdapterTest {

    private val adapter = ValleZoResponseJsonAdapter(Moshi.Builder().build())

    @Test
    fun aNullValidToIsReadAsNull() {
        val response = adapter.fromJson(
            """{"partnerId":"p1","state":"VALID","validTo":null,"currentPosition":2,"maxAmount":5}"""
        )

        assertEquals(ValleZoResponse("p1", "VALID", null, 2, 5), response)
    }
}
