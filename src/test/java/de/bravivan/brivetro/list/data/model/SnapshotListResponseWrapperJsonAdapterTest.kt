package de.bravivan.brivetro.list.data.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test

class SnapshotListResponseWrapperJsonAdapterTest {

    private val adapter = SnapshotListResponseWrapperJsonAdapter(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())

    @Test
    fun aSnapshotWithoutMaxChunkSizeTakesItsDefaultAndKeepsItsId() {
        val wrapper = adapter.fromJson(
            """{"partnerSuggestionListSnaphot":["u1"],"sortingWrapper":{"options":[],"current":"NEWEST"},"snapshotId":"s1"}"""
        )

        assertEquals(SnapshotListResponseWrapper(listOf("u1"), SortingWrapper(emptyList(), "NEWEST"), "s1", 0), wrapper)
    }
}
