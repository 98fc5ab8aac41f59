package de.bravivan.rtm.notifications.settings.data.remote.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The notification settings that the server answers: a flag it leaves out is off, a null one is an error. */
class UserNotificationOptionsResponseJsonAdapterTest {

    private val adapter = Moshi.Builder().build().adapter(UserNotificationOptionsResponse::class.java)

    @Test
    fun readsTheFlagsAndTakesAMissingFlagAsOff() {
        // The unknown keys "push" and "other" are skipped. The flags that are left out come back
        // false.
        val response = adapter.fromJson(
            """{"userNotificationOptions":{"marketing":true,"briveTro":true,"push":{"x":1}},"other":2}"""
        )

        assertEquals(
            UserNotificationOptionsResponse(
                UserNotificationOptionsResponseInternal(marketing = true, messageReceived = false, newVisitor = false, guidanceActivity = false, briveTro = true)
            ),
            response
        )
    }

    @Test
    fun rejectsANullFlagAndAMissingOrNullOptionsObject() {
        val nullFlag = assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"userNotificationOptions":{"briveTro":null}}""")
        }
        val missing = assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"marketing":true}""") }
        val nullOptions = assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"userNotificationOptions":null}""") }

        // The exact messages are checked, with the JSON path of the offending value.
        assertEquals("Expected a boolean but was NULL at path \$.userNotificationOptions.briveTro", nullFlag.message)
        assertEquals("Required value 'userNotificationOptions' missing at \$", missing.message)
        assertEquals("Non-null value 'userNotificationOptions' was null at \$.userNotificationOptions", nullOptions.message)
    }
}
