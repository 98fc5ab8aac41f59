package de.bravivan.vallezo.data.model

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class UnseenValleZoResponseJsonAdapterTest {

    private val adapter = UnseenValleZoResponseJsonAdapter(Moshi.Builder().build())

    @Test
    fun aNullOrAbsentValidToIsReadAsNull() {
        assertEquals(UnseenValleZoResponse(3, null), adapter.fromJson("""{"number":3,"validTo":null}"""))
        assertEquals(UnseenValleZoResponse(3, null), adapter.fromJson("""{"number":3}"""))
    }
}
