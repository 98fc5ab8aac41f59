package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class MessageResponseJsonAdapterTest {

    private val adapter = MessageResponseJsonAdapter(
        Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).add(KotlinJsonAdapterFactory()).build()
    )

    @Test
    fun aMessageWithoutTitleTakesTheDefaultsAndKeepsItsTrack() {
        val message = adapter.fromJson(
            """{"id":7,"sender":"me","read":true,"sentDate":"2024-05-01T10:00:00Z","type":"TEXT","text":"Hi","mitigation":null,"trackId":"t1"}"""
        )

        val expected = MessageResponse(
            7L, "me", true, Date(1714557600000L), "TEXT", text = "Hi", mitigation = null, songId = "t1"
        )
        assertEquals(expected, message)
    }
}
