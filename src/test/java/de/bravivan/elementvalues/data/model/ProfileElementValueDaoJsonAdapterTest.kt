package de.bravivan.elementvalues.data.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test

class ProfileElementValueDaoJsonAdapterTest {

    private val adapter = ProfileElementValueDaoJsonAdapter(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())

    @Test
    fun aValueWithoutWritableIsWrittenAndReadBack() {
        val dao = ProfileElementValueDao("height", "body", null, "NUMBER", null, 0, 140, 220, 1, 1)

        assertEquals(dao, adapter.fromJson(adapter.toJson(dao)))
    }
}
