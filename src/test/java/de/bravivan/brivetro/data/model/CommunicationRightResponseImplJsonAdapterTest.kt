package de.bravivan.brivetro.data.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test

class CommunicationRightResponseImplJsonAdapterTest {

    // The app's Moshi reads models without a generated adapter with the reflective Kotlin factory.
    private val adapter = CommunicationRightResponseImplJsonAdapter(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())

    @Test
    fun theMitigationOfARightIsRead() {
        val right = adapter.fromJson("""{"allowed":false,"notAllowedReasonCode":"LOCKED","mitigation":{"action":"UNLOCK"}}""")!!

        assertEquals("UNLOCK", right.mitigation?.action)
    }
}
